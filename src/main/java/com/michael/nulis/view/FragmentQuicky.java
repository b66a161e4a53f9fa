/*
 * Edits the single quick note. onCreateView inflates the layout, hooks the save button to the
 * presenter and asks it to load, and the presenter answers through onLoad and onUpdate.
 */
package com.michael.nulis.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.michael.nulis.R;
import com.michael.nulis.model.ModelQuicky;
import com.michael.nulis.presenter.PresenterQuicky;
import com.michael.nulis.presenter.PresenterQuickyImpl;

public class FragmentQuicky extends Fragment implements ViewQuicky {
    EditText isi;
    PresenterQuicky presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quicky, container, false);
        isi = view.findViewById(R.id.isi);
        // The note is always row 1, the one PresenterQuickyImpl creates.
        view.findViewById(R.id.simpan).setOnClickListener(
                v -> presenter.update(new ModelQuicky(1, isi.getText().toString())));
        // The presenter exists before any click can run the listener above, because onCreateView
        // returns only after this.
        presenter = new PresenterQuickyImpl(this);
        presenter.load();
        return view;
    }

    @Override
    public void onUpdate() {
        // MainActivityTest checks for exactly this text after a save.
        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoad(ModelQuicky modelQuicky) {
        // Replaces whatever is typed in the field with the stored text.
        isi.setText(modelQuicky.getIsi());
    }
}
