/*
 * Contract to update a ModelQuicky and to load one back.
 */
package com.michael.nulis.presenter;

import com.michael.nulis.model.ModelQuicky;

public interface PresenterQuicky {
    void update(ModelQuicky modelQuicky);
    void load();
}
