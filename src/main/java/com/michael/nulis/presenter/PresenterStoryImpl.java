/*
 * Carries each story action from the screen to StoryDao on the shared MainActivity.db, then calls
 * the matching ViewStory callback so the screen can refresh.
 */
package com.michael.nulis.presenter;

import com.michael.nulis.MainActivity;
import com.michael.nulis.model.ModelStory;
import com.michael.nulis.view.ViewStory;

public class PresenterStoryImpl implements PresenterStory {
    ViewStory vs;

    public PresenterStoryImpl(ViewStory vs) {
        this.vs = vs;
    }

    /**
     * A new story takes the number after the highest one stored.
     */
    @Override
    public void save(ModelStory modelStory) {
        // With keys 2, 8 and 5 stored the new story gets 9, and with none stored it gets 1. The
        // read and the insert are two separate calls, not one transaction.
        modelStory.setNoStory(MainActivity.db.StoryDao().getLastNumber() + 1);
        MainActivity.db.StoryDao().addStory(modelStory);
        vs.onSave();
    }

    @Override
    public void update(ModelStory modelStory) {
        // Room matches the row on noStory, so the object passed in must carry the existing key.
        MainActivity.db.StoryDao().updateStory(modelStory);
        vs.onUpdate();
    }

    @Override
    public void delete(ModelStory modelStory) {
        MainActivity.db.StoryDao().deleteStory(modelStory);
        vs.onDelete();
    }

    @Override
    public void load() {
        // onLoad receives the rows in whatever order loadAllStory returns them.
        vs.onLoad(MainActivity.db.StoryDao().loadAllStory());
    }
}
