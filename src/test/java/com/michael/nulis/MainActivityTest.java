package com.michael.nulis;

import static org.junit.Assert.assertEquals;

import com.michael.nulis.model.ModelChapter;
import com.michael.nulis.model.ModelQuicky;
import com.michael.nulis.model.ModelStory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ModelStory story = new ModelStory("Senja", "Michael");
        story.setNoStory(1);
        MainActivity.db.StoryDao().addStory(story);
        MainActivity.db.ChapterDao().addChapter(new ModelChapter(1, 1, 1, "Awal", "Pada suatu hari"));
        MainActivity.db.QuickyDao().addQuicky(new ModelQuicky(1, "catatan"));

        ModelStory read = MainActivity.db.StoryDao().loadAllStory().get(0);
        assertEquals("Senja", read.getJudul());
        assertEquals("Michael", read.getPenulis());
        assertEquals("Pada suatu hari", MainActivity.db.ChapterDao().loadOneChapter(1).getIsi());
        assertEquals("catatan", MainActivity.db.QuickyDao().loadQuicky().getIsi());
    }
}
