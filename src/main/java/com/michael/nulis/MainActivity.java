package com.michael.nulis;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.room.Room;

import com.michael.nulis.model.AppDatabase;
import com.michael.nulis.presenter.GlobalFragment;
import com.michael.nulis.view.FragmentQuicky;
import com.michael.nulis.view.FragmentStory;

public class MainActivity extends Activity {
    public static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters query on the main thread.
        db = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "nulis")
                .allowMainThreadQueries().build();
        setContentView(R.layout.activity_main);
    }

    /** Shows a screen in the container, on the back stack, so that Back returns to this one. */
    public void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }

    public void openQuicky(View v) {
        show(new FragmentQuicky());
    }

    public void openStory(View v) {
        show(new FragmentStory());
    }

    /** The screen on show, to which the layouts' android:onClick handlers below hand the click on. */
    private GlobalFragment screen() {
        return (GlobalFragment) getFragmentManager().findFragmentById(R.id.container);
    }

    public void btnTambah(View v) {
        screen().btnTambah(v);
    }

    public void btnHapus(View v) {
        screen().btnHapus(v);
    }

    public void btnEdit(View v) {
        screen().btnEdit(v);
    }

    public void btnBack(View v) {
        screen().btnBack(v);
    }
}
