/*
 * Robolectric checks of the bookmark screen against the Biology database. Before each case, the
 * screen is reached the way a user would: through the subject menu's bookmark card. The cases then
 * drive the screen with clicks and read back texts, background colours, visibility, toasts, the
 * go-to dialog and started intents. helper reads and writes the same database file the screen
 * uses, so removals made on screen can be checked with getBookmarkedQuestions.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.chooseSubject;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import helpers.QuestionDatabase;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    private static final String BIOLOGY = "BiologyMCQs_06062023.sqlite";
    /**
     * Uses the same class and database name as the app, so this helper sees the rows the screen
     * changes.
     */
    private final QuestionDatabase helper = new QuestionDatabase(RuntimeEnvironment.getApplication(), BIOLOGY);
    /**
     * The controller is kept alongside the activity so a case can recreate the screen.
     */
    private ActivityController<BookmarkActivity> screen;
    private BookmarkActivity bookmarks;

    /** Bookmarks MCQs 2 and 5 of Biology and opens the bookmarks through the subject menu's card. */
    @Before
    public void openTwoBookmarks() {
        chooseSubject(BIOLOGY, "103");
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.setBookmark("2", "1", db);
        helper.setBookmark("5", "1", db);
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        menu.findViewById(R.id.cardviewBookmarq).performClick();
        // The activity gets the exact intent the card click started, so any extras the menu adds
        // reach it.
        screen = Robolectric.buildActivity(BookmarkActivity.class, nextStarted(menu)).setup();
        bookmarks = screen.get();
    }

    private String text(int id) {
        return ((TextView) bookmarks.findViewById(id)).getText().toString();
    }

    private int background(int id) {
        View view = bookmarks.findViewById(id);
        // Views whose background is not a ColorDrawable read as 0, which tells an uncoloured
        // option apart from a green or red one.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void bookmarksShowOneByOneWithColouringNavigationAndGoTo() {
        // MCQ 2 is shown first as the lower bookmarked id; the header reads 1 of 2, and back is
        // hidden at the start.
        assertEquals("Where does protein synthesis take place in a cell?", text(R.id.question));
        assertEquals("1", text(R.id.presentindex));
        assertEquals("/ 2", text(R.id.totalindex));
        assertEquals(View.INVISIBLE, bookmarks.findViewById(R.id.cardviewBtnBack).getVisibility());

        // Tapping option A marks B green as the correct answer and the others red, then locks
        // every option.
        bookmarks.findViewById(R.id.optionAtext).performClick();
        assertEquals(Color.parseColor("#016A04"), background(R.id.optionB));
        assertEquals(Color.parseColor("#BA2601"), background(R.id.optionA));
        assertEquals(Color.parseColor("#BA2601"), background(R.id.optionD));
        assertFalse(bookmarks.findViewById(R.id.optionCtext).isClickable());

        bookmarks.findViewById(R.id.cardviewBtnNext).performClick();
        assertEquals("Which base pairs with adenine in DNA?", text(R.id.question));
        assertEquals("2", text(R.id.presentindex));
        // Moving on resets the colouring, so B's background is no longer a plain colour; next
        // hides on the last bookmark.
        assertEquals(0, background(R.id.optionB));
        assertEquals(View.INVISIBLE, bookmarks.findViewById(R.id.cardviewBtnNext).getVisibility());
        bookmarks.findViewById(R.id.cardviewBtnBack).performClick();
        // Back returns to the first bookmark, whose option A is Nucleolus.
        assertEquals("Nucleolus", text(R.id.optionAtext));

        bookmarks.findViewById(R.id.cardviewGoTo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Clicking grid position 1 jumps to the second bookmark and closes the dialog; back
        // becomes visible because this is no longer the first bookmark.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals("Which base pairs with adenine in DNA?", text(R.id.question));
        assertEquals("2", text(R.id.presentindex));
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.cardviewBtnBack).getVisibility());
    }

    @Test
    public void removeClearsTheFlagAndReportMailsTheShownQuestion() {
        // Removes the bookmark of the shown MCQ, id 2, leaving only id 5 flagged in the database.
        bookmarks.findViewById(R.id.cardviewBookmark).performClick();
        assertEquals("Removed From Book Marked!", ShadowToast.getTextOfLatestToast());
        try (Cursor left = helper.getBookmarkedQuestions(helper.getReadableDatabase())) {
            assertTrue(left.moveToFirst());
            assertEquals("5", left.getString(0));
            assertEquals(1, left.getCount());
        }

        bookmarks.findViewById(R.id.cardviewReport).performClick();
        Intent chooser = nextStarted(bookmarks);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The report body names the shown MCQ by its 1-based position, its question text and its
        // options.
        assertTrue(body, body.contains("MCQs No.: 1\n") && body.contains("Where does protein synthesis take place")
                && body.contains("B. Ribosome"));
    }

    @Test
    public void screenRecreatedAfterTheLastRemovalOffersNoNextAndIgnoresOptionTaps() {
        // Removing the first bookmark, stepping to the next and removing that one too clears every
        // bookmark before the screen is recreated.
        bookmarks.findViewById(R.id.cardviewBookmark).performClick();
        bookmarks.findViewById(R.id.cardviewBtnNext).performClick();
        bookmarks.findViewById(R.id.cardviewBookmark).performClick();
        bookmarks = screen.recreate().get();
        // With nothing bookmarked, next stays hidden and an option tap leaves the option
        // clickable, showing that no colouring was applied.
        assertEquals(View.INVISIBLE, bookmarks.findViewById(R.id.cardviewBtnNext).getVisibility());
        bookmarks.findViewById(R.id.optionAtext).performClick();
        assertTrue(bookmarks.findViewById(R.id.optionAtext).isClickable());
    }
}
