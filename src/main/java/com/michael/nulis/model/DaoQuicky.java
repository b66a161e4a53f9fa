/*
 * Declares Room operations for ModelQuicky: insert one row, update it by key, and read a single
 * row.
 */
package com.michael.nulis.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface DaoQuicky {

    @Insert
    void addQuicky (ModelQuicky quicky);

    @Update
    void editQuicky (ModelQuicky quicky);

    @Query("SELECT * FROM ModelQuicky")
    ModelQuicky loadQuicky ();
}
