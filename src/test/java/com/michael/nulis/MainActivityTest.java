/*
 * Drives the real activity under Robolectric through the quick note, story and chapter screens,
 * checking typed text, list rows and stored rows in MainActivity.db. Helpers type into fields and
 * click buttons, then run the main looper so that committed fragment transactions are applied
 * before the next assertion. pick and openChapters call the list's listeners directly, with a null
 * row view. Every test starts at the activity's first layout and moves between screens with the
 * quicky, story and back buttons.
 */
package com.michael.nulis;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.michael.nulis.model.ModelChapter;
import com.michael.nulis.model.ModelQuicky;
import com.michael.nulis.model.ModelStory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * JUnit builds a new test object for each test, so each test gets its own activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup takes the activity through onCreate, so MainActivity.db is set before any test runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The click commits a fragment transaction asynchronously; idling the looper applies it before
     * the test looks for views.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The cast to EditText comes from the generic findViewById; a missing view gives null.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** Android's back key; Robolectric's shadow of onBackPressed would only finish the activity. */
    private void back() {
        // Runs the platform's own back handling, which pops the fragment back stack, then idles so
        // the pop takes effect.
        Shadow.directlyOn(activity, Activity.class, "onBackPressed");
        shadowOf(getMainLooper()).idle();
    }

    /** Fills the title and the second field of a stories or chapters screen, then presses Tambah. */
    private void add(int second, String judul, String text) {
        // Both screens name the title field judul; only the second field's id differs.
        field(R.id.judul).setText(judul);
        field(second).setText(text);
        click(R.id.tambah);
    }

    /**
     * Reads the strings the adapter holds, the same text each row displays.
     */
    private List<String> rows() {
        ListView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        // getCount is 0 when the adapter is empty, giving an empty list.
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i).toString());
        }
        return rows;
    }

    /**
     * The item click listener runs synchronously, so no looper idle is needed afterwards.
     */
    private void pick(int position) {
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(null, position, position);
    }

    /**
     * The story position doubles as the row id, which the listener ignores.
     */
    private void openChapters(int story) {
        ListView list = activity.findViewById(R.id.list);
        list.getOnItemLongClickListener().onItemLongClick(list, null, story, story);
        // The long-press listener starts a fragment transaction, so the looper must run before the
        // chapter screen exists.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Round-trips one row through each DAO without touching the screens.
     */
    @Test
    public void start() {
        ModelStory story = new ModelStory("Senja", "Michael");
        story.setNoStory(1);
        // The key is set by hand because nothing here calls PresenterStoryImpl.save.
        MainActivity.db.StoryDao().addStory(story);
        MainActivity.db.ChapterDao().addChapter(new ModelChapter(1, 1, 1, "Awal", "Pada suatu hari"));
        MainActivity.db.QuickyDao().addQuicky(new ModelQuicky(1, "catatan"));

        ModelStory read = MainActivity.db.StoryDao().loadAllStory().get(0);
        assertEquals("Senja", read.getJudul());
        assertEquals("Michael", read.getPenulis());
        assertEquals("Pada suatu hari", MainActivity.db.ChapterDao().loadOneChapter(1).getIsi());
        assertEquals("catatan", MainActivity.db.QuickyDao().loadQuicky().getIsi());
    }

    /**
     * Saves a two-line note, leaves the screen, reopens it, then saves an empty note.
     */
    @Test
    public void quickNote() {
        click(R.id.quicky);
        // The note starts empty when it is opened for the first time.
        assertEquals("", field(R.id.isi).getText().toString());
        field(R.id.isi).setText("baris satu\nbaris dua");
        click(R.id.simpan);
        assertEquals("Tersimpan", ShadowToast.getTextOfLatestToast());
        back();
        // After Back the note screen is gone, so its field can no longer be found.
        assertNull(activity.findViewById(R.id.isi));

        click(R.id.quicky);
        assertEquals("baris satu\nbaris dua", field(R.id.isi).getText().toString());
        field(R.id.isi).setText("");
        click(R.id.simpan);
        // An empty field is stored as the empty string, not as null.
        assertEquals("", MainActivity.db.QuickyDao().loadQuicky().getIsi());
    }

    /**
     * Covers adding, editing with and without a pick, deleting and leaving the story list.
     */
    @Test
    public void stories() {
        click(R.id.story);
        add(R.id.penulis, "Senja", "Ana");
        // After a save, reload has cleared the form.
        assertEquals("", field(R.id.judul).getText().toString());
        add(R.id.penulis, "Fajar", "Budi");
        // Keys count up from 1 in the order the stories were added.
        assertEquals(List.of("1. Senja - Ana", "2. Fajar - Budi"), rows());

        // Nothing is picked yet, so Edit changes nothing even though the title field has new text.
        field(R.id.judul).setText("Tanpa pilihan");
        click(R.id.edit);
        assertEquals(List.of("1. Senja - Ana", "2. Fajar - Budi"), rows());

        pick(0);
        assertEquals("Ana", field(R.id.penulis).getText().toString());
        field(R.id.judul).setText("Senja Baru");
        click(R.id.edit);
        assertEquals(List.of("1. Senja Baru - Ana", "2. Fajar - Budi"), rows());
        // The update's reload also clears the form.
        assertEquals("", field(R.id.judul).getText().toString());

        pick(1);
        click(R.id.hapus);
        // Deleting story 2 does not renumber story 1.
        assertEquals(List.of("1. Senja Baru - Ana"), rows());

        click(R.id.back);
        // Back empties the container, because the story screen was the only entry on the back
        // stack.
        assertNull(activity.getFragmentManager().findFragmentById(R.id.container));
    }

    /**
     * Checks that chapter numbers restart for each story and that changes to one story's chapters
     * leave the other's alone.
     */
    @Test
    public void chapters() {
        click(R.id.story);
        add(R.id.penulis, "Senja", "Ana");
        add(R.id.penulis, "Fajar", "Budi");
        openChapters(0);
        add(R.id.isi, "Bab A1", "isi A1");
        add(R.id.isi, "Bab A2", "isi A2");
        // Story 1's chapters take global keys 1 and 2 and per-story numbers 1 and 2.
        assertEquals(List.of("1. Bab A1", "2. Bab A2"), rows());
        click(R.id.back);
        assertEquals(List.of("1. Senja - Ana", "2. Fajar - Budi"), rows());

        openChapters(1);
        add(R.id.isi, "Bab B1", "isi B1");
        add(R.id.isi, "Bab B2", "isi B2");
        // Story 2's chapters take global keys 3 and 4, yet are listed as 1 and 2, because the
        // per-story count starts again.
        assertEquals(List.of("1. Bab B1", "2. Bab B2"), rows());
        pick(0);
        assertEquals("isi B1", field(R.id.isi).getText().toString());
        field(R.id.isi).setText("isi baru");
        click(R.id.edit);
        pick(0);
        // Picking again refetches from the database, so this proves the edit was stored.
        assertEquals("isi baru", field(R.id.isi).getText().toString());
        pick(1);
        click(R.id.hapus);
        assertEquals(List.of("1. Bab B1"), rows());
        click(R.id.hapus);
        // The delete's reload cleared the pick, so a second Hapus is a no-op.
        assertEquals(List.of("1. Bab B1"), rows());

        click(R.id.back);
        openChapters(0);
        // Reopening story 1 shows its chapters unchanged by the work on story 2.
        assertEquals(List.of("1. Bab A1", "2. Bab A2"), rows());
    }
}
