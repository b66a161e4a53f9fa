/*
 * Save, update and delete a ModelStory, plus a no-argument load.
 */
package com.michael.nulis.presenter;

import com.michael.nulis.model.ModelStory;

public interface PresenterStory {
    void save(ModelStory modelStory);
    void update(ModelStory modelStory);
    void delete(ModelStory modelStory);
    void load();
}
