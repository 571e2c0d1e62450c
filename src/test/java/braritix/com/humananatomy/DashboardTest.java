/*
 * Robolectric tests drive DashboardActivity's subject cards, navigation drawer, floating action
 * buttons and back handling. They check the intents it starts, the dialogs and toasts it shows,
 * and the databases and preferences it writes. Each test gets a freshly set-up dashboard from the
 * field initializer. Helpers click a card and follow it into SelectOptionActivity, count rows in a
 * copied database, read the menu title and fetch the drawer. Steps run in the order a user would
 * act, because each assertion reads through nextStarted the intent started by the click just
 * before it.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.chosen;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static braritix.com.humananatomy.TestSupport.selectDrawerItem;
import static braritix.com.humananatomy.TestSupport.settle;
import static braritix.com.humananatomy.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * JUnit makes a new test instance per method, so every test starts from its own dashboard;
     * setup() takes it through create, start and resume before any click.
     */
    private DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

    /**
     * Clicks a card and checks the whole hand-off. The ProgressDialog must be showing at once,
     * while the SelectOptionActivity intent arrives later and so is polled. The dashboard must
     * then be finishing, with DASHBOARD_ACTIVITY stored under SCREEN_FLAG in the DATA preferences.
     * The menu is started with that same intent, so its title comes from what the dashboard put
     * there.
     */
    private SelectOptionActivity tapCard(int cardId) {
        dashboard.findViewById(cardId).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The one-slot array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(dashboard)) != null);
        assertEquals(SelectOptionActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        assertEquals("DASHBOARD_ACTIVITY", dashboard.getSharedPreferences("DATA", Context.MODE_PRIVATE)
                .getString("SCREEN_FLAG", null));
        return Robolectric.buildActivity(SelectOptionActivity.class, started[0]).setup().get();
    }

    private long mcqCount(String dbName) {
        // The copied file is opened read-only and its mcqs table counted; try-with-resources
        // closes the database even when the count throws.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dashboard.getDatabasePath(dbName).getPath(), null,
                SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "mcqs");
        }
    }

    private static String title(SelectOptionActivity menu) {
        return ((TextView) menu.findViewById(R.id.tv_subject_name)).getText().toString();
    }

    private DrawerLayout drawer() {
        return dashboard.findViewById(R.id.drawer_layout);
    }

    /** Lets a started drawer slide run to its end; Robolectric draws no frames, so they are stepped here. */
    @Test
    public void tappingHumanAnatomyCardCopiesItsDatabaseThenOpensTheSubjectMenu() {
        SelectOptionActivity menu = tapCard(R.id.cardviewHumanAnatomy);
        // Twelve rows in the copy show the bundled database reached the app's database path before
        // the menu opened.
        assertEquals(12, mcqCount("humananotomy_WithExplanations_10012024.sqlite"));
        assertEquals("Human Anatomy\n1000 MCQs", title(menu));
    }

    @Test
    public void cardWhoseSubjectShipsNoDatabaseStillOpensItsMenuOnAnEmptyDatabase() {
        SelectOptionActivity menu = tapCard(R.id.cardviewVirology);
        // Zero rows, rather than an open failure, show that an empty mcqs table was made at this
        // path.
        assertEquals(0, mcqCount("Virology_08012024.sqlite"));
        assertEquals("Virology\n500 MCQs", title(menu));
    }

    @Test
    public void databaseThatCannotOpenClosesTheDialogAndStaysOnTheDashboard() {
        // A directory at the database path makes opening it fail; mkdirs must return true, or the
        // failure would not be set up.
        assertTrue(dashboard.getDatabasePath("Virology_08012024.sqlite").mkdirs());
        dashboard.findViewById(R.id.cardviewVirology).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog is waited on until it hides, so the checks that nothing started and the
        // dashboard stays run only after the failed open has been handled.
        waitFor(() -> !dialog.isShowing());
        assertNull(nextStarted(dashboard));
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirTargetsAndCloseTheDrawer() {
        // items and targets are parallel arrays: the item at index i must start the class at the
        // same index.
        int[] items = {R.id.nav_teamcredit, R.id.nav_usermanual, R.id.nav_privacypolicy};
        Class<?>[] targets = {TeamCreditActivity.class, UserManualActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < items.length; i++) {
            selectDrawerItem(dashboard, items[i]);
            assertEquals(targets[i].getName(), nextStarted(dashboard).getComponent().getClassName());
            assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        }
        selectDrawerItem(dashboard, R.id.nav_feedback);
        // The mail intent is the one chosen gets out of the started intent; the scheme-specific
        // part of its data is the recipient.
        Intent mail = chosen(nextStarted(dashboard));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@quizbank.example", mail.getData().getSchemeSpecificPart());
        selectDrawerItem(dashboard, R.id.nav_share);
        Intent share = chosen(nextStarted(dashboard));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry this app's package id so that the link leads back to it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=braritix.com.humananatomy"));
        selectDrawerItem(dashboard, R.id.nav_moreapps);
        Intent store = nextStarted(dashboard);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // More apps is read without chosen, so the started intent is itself the VIEW intent for
        // the developer page.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void privacyPolicyOfflineToastsAndStays() {
        // A null active network is how the test makes the device offline.
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        selectDrawerItem(dashboard, R.id.nav_privacypolicy);
        assertEquals("Please Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(dashboard));
        assertFalse(dashboard.isFinishing());
        // Even when nothing opens, the drawer must have closed.
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareWhatsAppFacebookAndFeedbackButtons() {
        dashboard.findViewById(R.id.fab).performClick();
        Intent share = chosen(nextStarted(dashboard));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The floating button shares plain text, so its type is checked along with the action.
        assertEquals("text/plain", share.getType());

        dashboard.findViewById(R.id.action1).performClick();
        Intent whatsApp = nextStarted(dashboard);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=03000000000", whatsApp.getDataString());

        dashboard.findViewById(R.id.action2).performClick();
        assertEquals("https://www.facebook.com/ExampleStudyPage", nextStarted(dashboard).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(dashboard.getPackageManager()).installPackage(facebook);
        dashboard.findViewById(R.id.action2).performClick();
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/ExampleStudyPage",
                nextStarted(dashboard).getDataString());

        dashboard.findViewById(R.id.action3).performClick();
        Intent mail = chosen(nextStarted(dashboard));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@quizbank.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenAsksBeforeExiting() {
        // The drawer is opened without animation so that it is open at once. The first back press
        // only closes it and shows no dialog, and settle lets that close finish before the check.
        drawer().openDrawer(GravityCompat.START, false);
        dashboard.onBackPressed();
        settle(drawer());
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer shut, the next press shows the exit dialog, and the activity does not
        // finish until its positive button is clicked.
        dashboard.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Really Exit?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(dashboard.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is run a second ahead so that work queued or delayed by the click has
        // happened before finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dashboard.isFinishing());
    }
}
