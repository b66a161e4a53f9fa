/*
 * Declares four View-taking handlers and a clean() method for implementers.
 */
package com.michael.nulis.presenter;

import android.view.View;

public interface GlobalFragment {
    void btnTambah(View v);
    void btnHapus(View v);
    void btnEdit(View v);
    void btnBack(View v);
    void clean();
}
