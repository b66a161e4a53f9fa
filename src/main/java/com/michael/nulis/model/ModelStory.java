/*
 * A story row. Its key is not set by the constructor, so it stays 0 until setNoStory is called.
 */
package com.michael.nulis.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ModelStory {
    @PrimaryKey
    private int noStory;
    private String judul;
    private String penulis;

    /**
     * The caller must set noStory before inserting; PresenterStoryImpl.save does so, and btnEdit
     * copies the picked story's key.
     */
    public ModelStory(String judul, String penulis) {
        this.judul = judul;
        this.penulis = penulis;
    }

    public int getNoStory() {
        return noStory;
    }

    public void setNoStory(int noStory) {
        this.noStory = noStory;
    }

    public String getJudul() {
        return judul;
    }

    public String getPenulis() {
        return penulis;
    }
}
