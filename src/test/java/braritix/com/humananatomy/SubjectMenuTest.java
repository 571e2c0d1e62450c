/*
 * Exercises the subject menu after a subject has been stored in preferences. It covers the title
 * and each card's target and extras, the bookmark card's empty check, the exit dialog and back
 * navigation. It also checks the help screen's texts for each subject. openMenu stores the
 * database name and case value and then builds the menu. tap clicks a view and returns the intent
 * that click started, or null, and target gives that intent's class name. Since each intent is
 * removed once read, every tap is checked against only what its own click started.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.chooseSubject;
import static braritix.com.humananatomy.TestSupport.chosen;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static braritix.com.humananatomy.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubjectMenuTest {

    /**
     * Paired with case value "103" in every test here.
     */
    private static final String BIOLOGY_DB = "BiologyMCQs_06062023.sqlite";

    private static SelectOptionActivity openMenu(String dbName, String caseValue) {
        chooseSubject(dbName, caseValue);
        return Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return nextStarted(activity);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void subjectMenuShowsTheSubjectAndEachCardOpensItsScreen() {
        SelectOptionActivity menu = openMenu(BIOLOGY_DB, "103");
        // The title puts the subject name and its MCQ count on two lines.
        assertEquals("Biology\n15,000 MCQs", text(menu, R.id.tv_subject_name));

        // Share and feedback both go through a chooser; chosen checks the chooser and returns the
        // intent inside it.
        Intent share = chosen(tap(menu, R.id.cardviewShareNow));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text carries the app's package as an id parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=braritix.com.humananatomy"));
        Intent mail = chosen(tap(menu, R.id.cardviewFeedback));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto data URI, the scheme-specific part is the recipient address.
        assertEquals("feedback@mcqsapp.example", mail.getData().getSchemeSpecificPart());

        Intent help = tap(menu, R.id.cardviewGetHelp);
        assertEquals(GetHelpActivity.class.getName(), target(help));
        assertEquals("NON_IT", help.getStringExtra("GETHELP_ACTIVITY_FLAG"));
        assertEquals(MainActivity.class.getName(), target(tap(menu, R.id.cardviewPracticemcqs)));
        assertEquals(TopicsListActivity.class.getName(), target(tap(menu, R.id.cardviewSolvedMcqs)));
        assertEquals(QuizSelectActivity.class.getName(), target(tap(menu, R.id.cardviewsQuiz)));
        Intent info = tap(menu, R.id.Imbtn_info);
        assertEquals(DashboardActivity.class.getName(), target(info));
        assertEquals("SelectOptionActivity", info.getStringExtra("TAG"));
        // The menu is finishing once these cards have been tapped; isFinishing does not tell which
        // tap finished it.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void bookmarksToastWhenNoneAndOpenOnceOneIsMarked() {
        SelectOptionActivity menu = openMenu(BIOLOGY_DB, "103");
        // With no row flagged, the card starts nothing, toasts instead and leaves the menu open.
        assertNull(tap(menu, R.id.cardviewBookmarq));
        assertEquals("No BookMarked MCQs Available", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // Flags the lowest-id row straight in the file at the app's database path; closing it
        // before the next tap ensures the write is done when the menu reads it.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(menu.getDatabasePath(BIOLOGY_DB).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            // Uses '1', the only value SubjectDatabaseTest shows being read as bookmarked.
            db.execSQL("UPDATE mcqs SET bookmark = '1' WHERE id = (SELECT MIN(id) FROM mcqs)");
        }
        Intent bookmarks = tap(menu, R.id.cardviewBookmarq);
        assertEquals(BookmarkActivity.class.getName(), target(bookmarks));
        assertEquals("NON_IT", bookmarks.getStringExtra("BOOKMART_ACTIVITY_FLAG"));
    }

    @Test
    public void exitAsksBeforeLeavingAndBackGoesToTheDashboard() {
        SelectOptionActivity menu = openMenu(BIOLOGY_DB, "103");
        menu.findViewById(R.id.btn_exit).performClick();
        // The dialog is the AppCompat one, so its title is read from the alertTitle view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Really Exit?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(menu.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive click posted to the main looper, which is when the
        // menu finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
        // Exiting finishes the menu without starting any other screen.
        assertNull(nextStarted(menu));

        // A fresh menu is needed because the first one is already finishing.
        SelectOptionActivity again = openMenu(BIOLOGY_DB, "103");
        again.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), target(nextStarted(again)));
        assertTrue(again.isFinishing());
    }

    @Test
    public void helpShowsTheChosenSubjectsTextsAndGoesBackToTheMenu() {
        // Database name and case value pairs; texts[i] holds the intro and audience strings
        // expected for subjects[i].
        String[][] subjects = {
                {"computerfundamentals_080320233.sqlite", "1"},
                {BIOLOGY_DB, "103"}};
        int[][] texts = {
                {R.string.intro_compBasics, R.string.whoshouldpractice_compBasics},
                {R.string.intro_biology, R.string.whoshouldpractice_biology}};
        for (int i = 0; i < subjects.length; i++) {
            // Each pass stores a new subject, opens a new menu and feeds its help intent to
            // GetHelpActivity, so the texts shown must follow the stored subject.
            Intent toHelp = tap(openMenu(subjects[i][0], subjects[i][1]), R.id.cardviewGetHelp);
            GetHelpActivity help = Robolectric.buildActivity(GetHelpActivity.class, toHelp).setup().get();
            assertEquals(help.getString(texts[i][0]), text(help, R.id.tv_subject_intro));
            assertEquals(help.getString(texts[i][1]), text(help, R.id.tv_whoShouldPractice));
            help.onBackPressed();
            // Back from help returns to the menu and finishes the help screen.
            assertEquals(SelectOptionActivity.class.getName(), target(nextStarted(help)));
            assertTrue(help.isFinishing());
        }
    }
}
