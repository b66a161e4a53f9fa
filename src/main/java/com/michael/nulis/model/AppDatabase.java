/*
 * Declares the Room database of stories, chapters and quick notes at schema version 1, with one
 * DAO getter for each table.
 */
package com.michael.nulis.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ModelStory.class, ModelChapter.class, ModelQuicky.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DaoStory StoryDao();
    public abstract DaoChapter ChapterDao();
    public abstract DaoQuicky QuickyDao();
}
