/*
 * Declares Room operations on ModelStory: insert, delete and update one story, load every story,
 * and read the highest noStory, which the implementation returns as 0 for an empty table.
 */
package com.michael.nulis.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoStory {

    @Insert
    void addStory (ModelStory story);

    @Delete
    void deleteStory (ModelStory story);

    @Update
    void updateStory (ModelStory story);

    @Query("SELECT * FROM ModelStory")
    List<ModelStory> loadAllStory ();

    @Query("SELECT ModelStory.noStory FROM ModelStory ORDER BY noStory DESC LIMIT 1")
    int getLastNumber ();
}
