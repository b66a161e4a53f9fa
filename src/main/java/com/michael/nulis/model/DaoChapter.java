/*
 * Declares the chapter table's queries. Chapters carry a key that is unique across all stories,
 * noChapter, and a number within their story, noChapPerStory.
 */
package com.michael.nulis.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoChapter {

    @Insert
    void addChapter (ModelChapter chapter);

    @Delete
    void deleteChapter (ModelChapter chapter);

    @Update
    void updateChapter (ModelChapter chapter);

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM ModelChapter where ModelChapter.noStory=:noStory")
    List<ModelChapter> loadAllChapter (int noStory);

    /**
     * Gives null when no chapter has this key.
     */
    @Query("SELECT * FROM ModelChapter where ModelChapter.noChapter=:noChapter LIMIT 1")
    ModelChapter loadOneChapter (int noChapter);

    /**
     * Gives 0 when the table is empty, as DaoTest checks, so the first new key becomes 1.
     */
    @Query("SELECT ModelChapter.noChapter FROM ModelChapter ORDER BY noChapter DESC LIMIT 1")
    int getLastNumber ();

    /**
     * Picks the row with the highest global key among this story's rows, not the highest per-story
     * number. In DaoTest, story 1 has keys 3 (number 1) and 5 (number 2), so the result is 2. A
     * story with no chapters gives 0.
     */
    @Query("SELECT ModelChapter.noChapPerStory FROM ModelChapter where ModelChapter.noStory=:noStory ORDER BY noChapter DESC LIMIT 1 ")
    int getLastChapter (int noStory);
}
