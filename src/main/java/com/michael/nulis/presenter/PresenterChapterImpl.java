package com.michael.nulis.presenter;

import com.michael.nulis.MainActivity;
import com.michael.nulis.model.DaoChapter;
import com.michael.nulis.model.ModelChapter;
import com.michael.nulis.view.ViewChapter;

/**
 * Works on the chapters of one story, the one numbered noStory.
 */
public class PresenterChapterImpl implements PresenterChapter {
    ViewChapter vc;
    int noStory;

    public PresenterChapterImpl(ViewChapter vc, int noStory) {
        this.vc = vc;
        this.noStory = noStory;
    }

    /**
     * Stores the chapter's title and text under the next free key, as the story's next chapter.
     */
    @Override
    public void save(ModelChapter modelChapter) {
        DaoChapter dao = MainActivity.db.ChapterDao();
        dao.addChapter(new ModelChapter(dao.getLastNumber() + 1, dao.getLastChapter(noStory) + 1,
                noStory, modelChapter.getJudul(), modelChapter.getIsi()));
        vc.onSave();
    }

    @Override
    public void update(ModelChapter modelChapter) {
        MainActivity.db.ChapterDao().updateChapter(modelChapter);
        vc.onUpdate();
    }

    @Override
    public void delete(ModelChapter modelChapter) {
        MainActivity.db.ChapterDao().deleteChapter(modelChapter);
        vc.onDelete();
    }

    @Override
    public void load() {
        vc.onLoad(MainActivity.db.ChapterDao().loadAllChapter(noStory));
    }
}
