package com.michael.nulis;

import android.app.Activity;
import android.os.Bundle;

import androidx.room.Room;

import com.michael.nulis.model.AppDatabase;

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
}
