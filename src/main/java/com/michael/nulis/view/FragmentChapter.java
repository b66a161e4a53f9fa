/*
 * Lists and edits the chapters of one story, whose number travels in the fragment's arguments.
 * onCreateView wires the views and makes the presenter, whose load fills the list through onLoad.
 * Tapping a row makes it the picked chapter. MainActivity's click handlers then call btnTambah,
 * btnEdit or btnHapus, and the presenter's onSave, onUpdate or onDelete callback reloads the list
 * and clears the form.
 */
package com.michael.nulis.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.michael.nulis.MainActivity;
import com.michael.nulis.R;
import com.michael.nulis.model.ModelChapter;
import com.michael.nulis.presenter.GlobalFragment;
import com.michael.nulis.presenter.PresenterChapter;
import com.michael.nulis.presenter.PresenterChapterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of the story whose noStory it is opened with.
 */
public class FragmentChapter extends Fragment implements ViewChapter, GlobalFragment {
    EditText judul, isi;
    ListView list;
    /**
     * Kept in the same order as the adapter rows, so a list position indexes straight into it.
     */
    List<ModelChapter> chapters;
    /**
     * Null when no chapter is selected; edit and delete then do nothing.
     */
    ModelChapter picked;
    PresenterChapter presenter;

    /**
     * The only place the "noStory" argument is set; onCreateView reads it back.
     */
    public static FragmentChapter newInstance(int noStory) {
        FragmentChapter fragment = new FragmentChapter();
        Bundle args = new Bundle();
        args.putInt("noStory", noStory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter, container, false);
        judul = view.findViewById(R.id.judul);
        isi = view.findViewById(R.id.isi);
        list = view.findViewById(R.id.list);
        list.setOnItemClickListener((parent, item, position, id) -> {
            // Fetches the row again by its key instead of using the listed object, so the form
            // shows what is stored now.
            picked = MainActivity.db.ChapterDao().loadOneChapter(chapters.get(position).getNoChapter());
            judul.setText(picked.getJudul());
            isi.setText(picked.getIsi());
        });
        // getArguments is non-null only when the fragment was made through newInstance.
        presenter = new PresenterChapterImpl(this, getArguments().getInt("noStory"));
        presenter.load();
        return view;
    }

    @Override
    public void btnTambah(View v) {
        // The zeros are placeholders: the presenter builds the stored row with fresh keys and this
        // story's number, using only the title and text.
        presenter.save(new ModelChapter(0, 0, 0, judul.getText().toString(), isi.getText().toString()));
    }

    @Override
    public void btnHapus(View v) {
        if (picked != null) {
            presenter.delete(picked);
        }
    }

    @Override
    public void btnEdit(View v) {
        if (picked != null) {
            // Keeps all three numbers of the picked chapter and replaces only the title and text.
            presenter.update(new ModelChapter(picked.getNoChapter(), picked.getNoChapPerStory(),
                    picked.getNoStory(), judul.getText().toString(), isi.getText().toString()));
        }
    }

    @Override
    public void btnBack(View v) {
        // Pops this screen off the back stack, bringing back the story list.
        getFragmentManager().popBackStack();
    }

    /**
     * Clearing picked matters as well as clearing the fields: after a delete, a second Hapus must
     * not act on the removed row.
     */
    @Override
    public void clean() {
        judul.setText("");
        isi.setText("");
        picked = null;
    }

    /**
     * Loading first and then clearing leaves a fresh list with an empty form and no selection.
     */
    private void reload() {
        presenter.load();
        clean();
    }

    @Override
    public void onSave() {
        reload();
    }

    @Override
    public void onUpdate() {
        reload();
    }

    @Override
    public void onDelete() {
        reload();
    }

    @Override
    public void onLoad(List<ModelChapter> list) {
        chapters = list;
        List<String> rows = new ArrayList<>();
        for (ModelChapter chapter : list) {
            // Shows the per-story number, for example "2. Bab A2", not the global key.
            rows.add(chapter.getNoChapPerStory() + ". " + chapter.getJudul());
        }
        this.list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
