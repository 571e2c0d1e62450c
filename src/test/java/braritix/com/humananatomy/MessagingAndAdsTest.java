/*
 * Robolectric tests cover MyFirebaseMessagingService and the app-open ad. A push is built from a
 * Bundle: the gcm.n keys give it a notification part, while title and data are payload entries.
 * The service posts a notification for the message with that part and none for the data-only one.
 * Its content intent carries the payload to Home_ScreenActivity, which shows it in a dialog. The
 * ad test starts the process lifecycle provider so that foreground changes are dispatched, then
 * reads the ad manager's failure logs.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingAndAdsTest {

    private static RemoteMessage message(boolean withNotification) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            // These keys give the message a notification part; the title and data entries below
            // are set either way.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "New MCQs");
            bundle.putString("gcm.n.body", "Body");
        }
        bundle.putString("title", "New MCQs");
        bundle.putString("data", "500 new questions added");
        return new RemoteMessage(bundle);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pushMessagePostsOneNotificationThatOpensHomeWithTheMessageDialog() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager notifications =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(message(false));
        // A data-only message posts nothing.
        assertEquals(0, shadowOf(notifications).size());
        service.onMessageReceived(message(true));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());

        // The saved intent of the PendingIntent is what a tap on the notification would start.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Home_ScreenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("New MCQs", open.getStringExtra("title"));
        assertEquals("500 new questions added", open.getStringExtra("data"));

        // Starting home with that intent is what makes it show the dialog with the payload's title
        // and text.
        Home_ScreenActivity home = Robolectric.buildActivity(Home_ScreenActivity.class, open).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New MCQs", text(dialog, R.id.tv_title));
        assertEquals("500 new questions added", text(dialog, R.id.tv_message));
        dialog.findViewById(R.id.btn_emailus).performClick();
        // The email button starts an intent that wraps the mail intent under EXTRA_INTENT.
        Intent mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@app.example", mail.getData().getSchemeSpecificPart());
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());

        // The token refresh is observed through the log line written under the service's tag.
        service.onNewToken("token-1");
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token received")));
    }

    private static List<String> adFailures() {
        // Collects, in log order, the ad manager's messages that report a failed load.
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("onAdFailedToLoad: ")).collect(Collectors.toList());
    }

    @Test
    public void comingToTheForegroundAsksForAnAppOpenAdAndRetriesAfterNoAd() {
        // Installing the lifecycle-process content provider starts ProcessLifecycleOwner, so the
        // app coming to the foreground is dispatched as a process event.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "braritix.com.humananatomy.lifecycle-process");
        assertTrue(adFailures().isEmpty());
        ActivityController<Home_ScreenActivity> home = Robolectric.buildActivity(Home_ScreenActivity.class).setup();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> failures = adFailures();
            assertFalse(failures.isEmpty());
            // Under Robolectric no ad is served, so the first load must report this error.
            assertEquals("onAdFailedToLoad: No ad to serve: the ad service is not available.", failures.get(0));

            // Back to the background and to the foreground: the failed load is asked again.
            home.pause().stop();
            // Idling a second lets ProcessLifecycleOwner's delayed stop be dispatched, so the app
            // counts as backgrounded before it resumes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            home.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(adFailures().size() > failures.size());
        } finally {
            // The activity is always torn down and delayed lifecycle events are let run, so the
            // process lifecycle state does not reach other tests.
            home.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
