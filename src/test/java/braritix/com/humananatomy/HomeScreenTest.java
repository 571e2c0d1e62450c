/*
 * Robolectric tests check Home_ScreenActivity's subject list: the rows and their content, the
 * search filter, and what tapping a row does. list() fetches the RecyclerView and lays it out so
 * that rows are bound. The tests then reach rows by adapter position: 9 for the Human Anatomy
 * subject and 13 for the biology dashboard row.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.find;
import static braritix.com.humananatomy.TestSupport.layout;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static braritix.com.humananatomy.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private Home_ScreenActivity home = Robolectric.buildActivity(Home_ScreenActivity.class).setup().get();

    private RecyclerView list() {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Without a layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        layout(list);
        return list;
    }

    private TextView rowText(RecyclerView list, int position, int id) {
        // The position must already be bound; a row that was not laid out gives a null holder, and
        // this throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void launcherShowsTheSubjectsWithImagesAndCounts() {
        RecyclerView list = list();
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("Human Anatomy", rowText(list, 9, R.id.text_id).getText().toString());
        // The list shows the count with a grouping comma, while the subject menu title shows the
        // same count without one.
        assertEquals("1,000 MCQs", rowText(list, 9, R.id.noOFMCQs).getText().toString());
        ImageView image = list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.image_id);
        assertEquals(R.drawable.logo_humananatomy, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The banner must be the first child of its container, and the action bar must carry a
        // custom view.
        assertTrue(((FrameLayout) home.findViewById(R.id.ad_view_container1)).getChildAt(0) instanceof AdView);
        assertNotNull(home.getSupportActionBar().getCustomView());
    }

    @Test
    public void searchLeavesMatchingRowsAndClearingRestoresAll() {
        SearchView search = find(home.getWindow().getDecorView(), SearchView.class);
        RecyclerView list = list();
        search.setQuery("bio", false);
        // The count is polled rather than read once, because the filtered list need not be in
        // place when setQuery returns; five subjects match and clearing the query brings back all
        // fourteen.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
    }

    @Test
    public void tappingASubjectOpensItsDatabaseThenTheSubjectMenu() {
        RecyclerView list = list();
        list.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(home)) != null);
        assertEquals(SelectOptionActivity.class.getName(), started[0].getComponent().getClassName());
        // The file name checked here differs from the dashboard's copies; its existence shows the
        // database was written before the menu was started.
        assertTrue(home.getDatabasePath("HUMANANATOMY_DB_MCQs.sqlite").exists());
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class, started[0]).setup().get();
        assertEquals("Human Anatomy\n1000 MCQs",
                ((TextView) menu.findViewById(R.id.tv_subject_name)).getText().toString());
    }

    @Test
    public void subjectWhoseDatabaseCannotOpenClosesTheDialogAndStaysHome() {
        // A directory in place of the file makes the open fail, so the dialog hides and home
        // neither starts anything nor finishes.
        assertTrue(home.getDatabasePath("HUMANANATOMY_DB_MCQs.sqlite").mkdirs());
        list().findViewHolderForAdapterPosition(9).itemView.performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        assertNull(nextStarted(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void biologyDashboardRowOpensTheDashboardWithoutADatabase() {
        list().findViewHolderForAdapterPosition(13).itemView.performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The biology row skips the database step, finishes home and stores CASE_VALUE as the
        // string "0" in DATA.
        assertEquals("0", home.getSharedPreferences("DATA", 0).getString("CASE_VALUE", null));
    }
}
