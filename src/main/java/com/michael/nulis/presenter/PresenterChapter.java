/*
 * Contract to save, update or delete a ModelChapter, and a no-argument load.
 */
package com.michael.nulis.presenter;

import com.michael.nulis.model.ModelChapter;

public interface PresenterChapter {
    void save(ModelChapter modelChapter);
    void update(ModelChapter modelChapter);
    void delete(ModelChapter modelChapter);
    void load();
}
