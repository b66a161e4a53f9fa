/*
 * Keeps one ModelQuicky in sync with the QuickyDao on the static MainActivity.db, and tells the
 * ViewQuicky passed in after each update or load.
 */
package com.michael.nulis.presenter;

import com.michael.nulis.MainActivity;
import com.michael.nulis.model.ModelQuicky;
import com.michael.nulis.view.ViewQuicky;

public class PresenterQuickyImpl implements PresenterQuicky{
    ModelQuicky mq;
    ViewQuicky vq;
    /**
     * Id given to a newly created record.
     */
    int no = 1;
    /**
     * MainActivity.db must already be set, as the constructor queries it at once.
     */
    public PresenterQuickyImpl(ViewQuicky vq) {
        this.vq = vq;
        mq = MainActivity.db.QuickyDao().loadQuicky();

        // Create an empty quicky record if none is stored yet
        if (mq == null) {
            mq = new ModelQuicky(no, "");
            MainActivity.db.QuickyDao().addQuicky(mq);
        }
    }
    @Override
    public void update(ModelQuicky modelQuicky) {
        mq = modelQuicky;
        MainActivity.db.QuickyDao().editQuicky(mq);
        vq.onUpdate();
    }

    @Override
    public void load() {
        mq = MainActivity.db.QuickyDao().loadQuicky();
        vq.onLoad(mq);
    }
}
