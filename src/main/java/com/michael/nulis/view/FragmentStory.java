/*
 * Lists and edits the stories. onCreateView wires the fields and the list and loads the stories
 * through the presenter. A tap picks a story into the form, and a long press opens that story's
 * chapters as a new screen on the back stack. The add, edit and delete buttons go through the
 * presenter, whose callbacks reload the list and clear the form.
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
import com.michael.nulis.model.ModelStory;
import com.michael.nulis.presenter.GlobalFragment;
import com.michael.nulis.presenter.PresenterStory;
import com.michael.nulis.presenter.PresenterStoryImpl;

import java.util.ArrayList;
import java.util.List;

public class FragmentStory extends Fragment implements ViewStory, GlobalFragment {
    EditText judul, penulis;
    ListView list;
    /**
     * Same order as the adapter rows, so a position from either listener indexes it directly.
     */
    List<ModelStory> stories;
    /**
     * Null until a row is tapped and again after each reload; edit and delete skip while it is
     * null.
     */
    ModelStory picked;
    PresenterStory presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_story, container, false);
        judul = view.findViewById(R.id.judul);
        penulis = view.findViewById(R.id.penulis);
        list = view.findViewById(R.id.list);
        list.setOnItemClickListener((parent, item, position, id) -> {
            // Uses the listed object itself, unlike the chapter screen, which refetches by key.
            picked = stories.get(position);
            judul.setText(picked.getJudul());
            penulis.setText(picked.getPenulis());
        });
        // Returning true consumes the long press, so it is not treated as a tap as well.
        list.setOnItemLongClickListener((parent, item, position, id) -> {
            ((MainActivity) getActivity()).show(FragmentChapter.newInstance(stories.get(position).getNoStory()));
            return true;
        });
        presenter = new PresenterStoryImpl(this);
        presenter.load();
        return view;
    }

    @Override
    public void btnTambah(View v) {
        // The new story's noStory is 0 here; the presenter gives it the next number before
        // inserting.
        presenter.save(new ModelStory(judul.getText().toString(), penulis.getText().toString()));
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
            // A fresh object with the picked key keeps the picked row unchanged if the update is
            // not applied.
            ModelStory story = new ModelStory(judul.getText().toString(), penulis.getText().toString());
            story.setNoStory(picked.getNoStory());
            presenter.update(story);
        }
    }

    @Override
    public void btnBack(View v) {
        // Pops this screen, leaving whatever was under it in the container.
        getFragmentManager().popBackStack();
    }

    @Override
    public void clean() {
        judul.setText("");
        penulis.setText("");
        picked = null;
    }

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
    public void onLoad(List<ModelStory> list) {
        stories = list;
        List<String> rows = new ArrayList<>();
        for (ModelStory story : list) {
            // A stored story 1 titled "Senja" by "Ana" appears as "1. Senja - Ana".
            rows.add(story.getNoStory() + ". " + story.getJudul() + " - " + story.getPenulis());
        }
        this.list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
