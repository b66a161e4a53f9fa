/*
 * Called by PresenterQuickyImpl after each edit and each load.
 */
package com.michael.nulis.view;

import com.michael.nulis.model.ModelQuicky;

public interface ViewQuicky {
    void onUpdate();
    void onLoad(ModelQuicky modelQuicky);
}
