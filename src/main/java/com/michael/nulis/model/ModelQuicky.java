/*
 * One quick-note row, holding only its key and its text.
 */
package com.michael.nulis.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ModelQuicky {
    /**
     * The key is public while isi is private with a getter; Room reads either form.
     */
    @PrimaryKey
    public int no;
    private String isi;

    public ModelQuicky(int no, String isi) {
        this.no = no;
        this.isi = isi;
    }

    public String getIsi() {
        return isi;
    }
}
