/*
 * Three data-free callbacks and onLoad, which receives a List of ModelStory.
 */
package com.michael.nulis.view;

import com.michael.nulis.model.ModelStory;

import java.util.List;

public interface ViewStory {
    void onSave();
    void onUpdate();
    void onDelete();
    void onLoad(List<ModelStory> list);
}
