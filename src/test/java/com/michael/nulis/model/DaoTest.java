/*
 * Tests the "last number" queries and the chapter lookups directly on an in-memory Room database,
 * with no screens involved.
 */
package com.michael.nulis.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    /**
     * Each test object gets a new in-memory database, so every test starts with empty tables.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            AppDatabase.class).allowMainThreadQueries().build();

    @Test
    public void lastNumbersAndChapterQueries() {
        DaoStory stories = db.StoryDao();
        DaoChapter chapters = db.ChapterDao();
        // Empty tables give 0 for every last-number query.
        assertEquals(0, stories.getLastNumber());
        assertEquals(0, chapters.getLastNumber());
        assertEquals(0, chapters.getLastChapter(1));

        // Keys are inserted out of order, so getLastNumber must return the largest key, 8, rather
        // than the last one inserted.
        for (int no : new int[] {2, 8, 5}) {
            ModelStory story = new ModelStory("judul", "penulis");
            story.setNoStory(no);
            stories.addStory(story);
        }
        chapters.addChapter(new ModelChapter(3, 1, 1, "a", "isi a"));
        chapters.addChapter(new ModelChapter(7, 1, 2, "b", "isi b"));
        // This row has key 5, below story 2's key 7.
        chapters.addChapter(new ModelChapter(5, 2, 1, "c", "isi c"));

        assertEquals(8, stories.getLastNumber());
        assertEquals(7, chapters.getLastNumber());
        // Story 2's chapter 7 has the highest key, but only story 1's own rows count for it.
        assertEquals(2, chapters.getLastChapter(1));
        // Story 2 has a single chapter, numbered 1.
        assertEquals(1, chapters.getLastChapter(2));
        assertEquals(2, chapters.loadAllChapter(1).size());
        // loadAllChapter(2) returns only key 7's row, titled "b".
        assertEquals("b", chapters.loadAllChapter(2).get(0).getJudul());
        // Key 4 was never inserted, so the lookup gives null rather than throwing.
        assertNull(chapters.loadOneChapter(4));
    }
}
