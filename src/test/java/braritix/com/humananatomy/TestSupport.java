package braritix.com.humananatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Small helpers shared by the tests. */
final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, giving worker threads time to finish. */
    static void waitFor(BooleanSupplier condition) {
        boolean reached = condition.getAsBoolean();
        for (int i = 0; i < 500 && !reached; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached", reached);
    }

    /** Stores the chosen subject as the subject cards do. */
    static void chooseSubject(String dbName, String caseValue) {
        RuntimeEnvironment.getApplication().getSharedPreferences("DATA", Context.MODE_PRIVATE).edit()
                .putString("DB_NAME", dbName).putString("CASE_VALUE", caseValue).commit();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Measures and lays out a view at phone width with unbounded height. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Finds the first view of the given type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent a chooser offers. */
    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Lets the drawer's slide run to its end; Robolectric draws no frames, so one is stepped here. */
    static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity's drawer and selects the item through the app's listener. */
    static void selectDrawerItem(Activity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settle(drawer);
    }
}
