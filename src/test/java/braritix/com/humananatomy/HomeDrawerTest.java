/*
 * Robolectric tests drive Home_ScreenActivity's navigation drawer and back handling. They check
 * which intent each drawer item starts, the offline toast and the app-update check. The update
 * test points the system property firebase.database.file at a temporary properties file holding
 * app_version, and an @After method clears the property again. Every selection goes through
 * select, which asserts the drawer closed and hands back the next started intent or null.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.chosen;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static braritix.com.humananatomy.TestSupport.selectDrawerItem;
import static braritix.com.humananatomy.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    /**
     * This store URL for the package is both the fragment the share text must contain and the
     * exact URL the update item opens when a newer version is stored.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=braritix.com.humananatomy";

    private Home_ScreenActivity home = Robolectric.buildActivity(Home_ScreenActivity.class).setup().get();
    /**
     * Field initializers run in textual order, so the activity already has its layout when the
     * drawer is looked up here.
     */
    private DrawerLayout drawer = home.findViewById(R.id.drawer_layout);

    @After
    public void clearDatabaseFile() {
        // The property is global to the JVM, so clearing it after each test keeps one test's temp
        // file away from the others.
        System.clearProperty("firebase.database.file");
    }

    /** Opens the drawer, selects the item through the app's listener and checks the drawer closed. */
    private Intent select(int id) {
        selectDrawerItem(home, id);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // This can be null when the item starts nothing; the offline and no-update cases assert
        // exactly that.
        return nextStarted(home);
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void writeLatestVersion(File file, String version) throws IOException {
        // FileWriter truncates the file, so each call replaces the earlier version with a single
        // app_version line.
        try (Writer out = new FileWriter(file)) {
            out.write("app_version=" + version + "\n");
        }
    }

    @Test
    public void drawerItemsStartTheirTargetsAndCloseTheDrawer() {
        Intent mail = chosen(select(R.id.nav_feedback));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@app.example", mail.getData().getSchemeSpecificPart());
        Intent share = chosen(select(R.id.nav_share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        Intent more = select(R.id.nav_moreapps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        // Mail, share and more apps leave home running, while the user manual finishes it; the
        // team-credit selection after that still starts its target.
        assertFalse(home.isFinishing());
        assertEquals(UserManualActivity.class.getName(), select(R.id.nav_usermanual).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals(TeamCreditActivity.class.getName(), select(R.id.nav_teamcredit).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensOnlyOnline() {
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline part.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        assertNull(select(R.id.nav_privacypolicy));
        assertEquals("Please Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(network).setActiveNetworkInfo(online);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                select(R.id.nav_privacypolicy).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateCheckComparesTheStoredVersionWithTheAppVersion() throws IOException {
        File file = File.createTempFile("firebase", ".properties");
        file.deleteOnExit();
        System.setProperty("firebase.database.file", file.getAbsolutePath());
        // With 1.1 stored, the stored version is taken as newer than the app's own, so the update
        // item opens the store page. With 1.0, it shows the "No update available" dialog and
        // starts nothing.
        writeLatestVersion(file, "1.1");
        Intent store = select(R.id.nav_updates);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        writeLatestVersion(file, "1.0");
        assertNull(select(R.id.nav_updates));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No update available", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dismissal queued by the positive button before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Offline, the update item starts nothing and only toasts, whatever version the file
        // holds.
        goOffline();
        assertNull(select(R.id.nav_updates));
        assertEquals("Please Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeExiting() {
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The exit dialog is the AppCompat AlertDialog, not the framework class imported above,
        // hence the full name.
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Really Exit?",
                ((TextView) exit.findViewById(R.id.alertTitle)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
