/*
 * Robolectric tests check the privacy policy, team credit and user manual screens: what they show,
 * the policy's print action, and that their back controls lead to DashboardActivity.
 * RecordingPrintManager replaces PrintManager only for the test that prints. It keeps the last job
 * name, adapter and attributes in static fields, which the test reads after clicking print.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /** Robolectric has no print service: this records what PrintManager.print is handed. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static so the test can read them without holding the shadow instance; values stay until
         * overwritten, which is why the test clears jobName before clicking.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
            jobName = name;
            adapter = documentAdapter;
            attributes = printAttributes;
            return null;
        }
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void privacyPolicyShowsTheAssetPrintsAndGoesBackToTheDashboard() throws Exception {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.webview);
        // The WebView must load the bundled asset by URL, and the asset itself is read to check it
        // holds the policy heading.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = policy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }

        RecordingPrintManager.jobName = null;
        policy.findViewById(R.id.tv_printBill).performClick();
        assertEquals("Human Anatomy MCQs", RecordingPrintManager.jobName);
        // Besides the job name, the print request must ask for A4 paper.
        assertEquals(PrintAttributes.MediaSize.ISO_A4, RecordingPrintManager.attributes.getMediaSize());

        policy.findViewById(R.id.btn_back).performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(policy).getComponent().getClassName());
        assertTrue(policy.isFinishing());
        // The system back press must also lead to the dashboard, not only the on-screen button.
        policy.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), nextStarted(policy).getComponent().getClassName());
    }

    @Test
    public void teamCreditAndUserManualShowTheirTextAndGoBackToTheDashboard() {
        Activity credit = Robolectric.buildActivity(TeamCreditActivity.class).setup().get();
        Activity manual = Robolectric.buildActivity(UserManualActivity.class).setup().get();
        // The text is compared with its string resource and also by its opening words, so an empty
        // or swapped resource fails.
        assertEquals(credit.getString(R.string.team_credit_text),
                ((TextView) credit.findViewById(R.id.tv_team_credit)).getText().toString());
        assertEquals(manual.getString(R.string.user_manual_text),
                ((TextView) manual.findViewById(R.id.tv_user_manual)).getText().toString());
        assertTrue(((TextView) credit.findViewById(R.id.tv_team_credit)).getText().toString().startsWith("This app was prepared"));
        assertTrue(((TextView) manual.findViewById(R.id.tv_user_manual)).getText().toString().startsWith("The first screen lists"));
        // Both screens use the btn_back id and behave alike, so one loop checks each.
        for (Activity screen : new Activity[]{credit, manual}) {
            screen.findViewById(R.id.btn_back).performClick();
            assertEquals(DashboardActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
