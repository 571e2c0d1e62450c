/*
 * Starts the home screen under Robolectric and prints its subject list to standard output instead
 * of asserting anything. The lifecycle provider is set up first, then the launcher activity is
 * built. The recycler view is then measured and laid out by hand, because rows exist as child
 * views only after layout. Each laid-out row's subject name and MCQ count are printed.
 */
package braritix.com.humananatomy;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would (application, lifecycle provider, launcher activity) and prints
 * what the first screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Registers the process lifecycle provider under the app's authority before any activity
        // is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "braritix.com.humananatomy.lifecycle-process");
        Home_ScreenActivity home = Robolectric.buildActivity(Home_ScreenActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // An UNSPECIFIED height lets the list grow to fit its rows, so the printed count is not
        // cut to one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        System.out.println(home.getString(R.string.app_name) + ": " + list.getChildCount() + " subjects");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.text_id)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.noOFMCQs)).getText());
        }
    }
}
