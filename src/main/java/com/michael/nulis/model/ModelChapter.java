/*
 * A chapter row, built whole through the constructor and read through getters. There are no
 * setters, so an edit means building a new object that keeps the same noChapter.
 */
package com.michael.nulis.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ModelChapter {
    /**
     * Unique across every story; Room's update and delete match rows on this key.
     */
    @PrimaryKey
    private int noChapter;
    /**
     * The number shown in the chapter list, counted from 1 within one story.
     */
    private int noChapPerStory;
    /**
     * Matches ModelStory's noStory; loadAllChapter filters on it.
     */
    private int noStory;
    private String judul;
    private String isi;

    public ModelChapter(int noChapter, int noChapPerStory, int noStory, String judul, String isi) {
        this.noChapter = noChapter;
        this.noChapPerStory = noChapPerStory;
        this.noStory = noStory;
        this.judul = judul;
        this.isi = isi;
    }

    public int getNoChapter() {
        return noChapter;
    }

    public int getNoChapPerStory() {
        return noChapPerStory;
    }

    public int getNoStory() {
        return noStory;
    }

    public String getJudul() {
        return judul;
    }

    public String getIsi() {
        return isi;
    }
}
