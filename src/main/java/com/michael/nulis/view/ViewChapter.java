/*
 * Three data-free callbacks and onLoad, which receives a List of ModelChapter.
 */
package com.michael.nulis.view;

import com.michael.nulis.model.ModelChapter;

import java.util.List;

public interface ViewChapter {
    void onSave();
    void onUpdate();
    void onDelete();
    void onLoad(List<ModelChapter> list);
}
