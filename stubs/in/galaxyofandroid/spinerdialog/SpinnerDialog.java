// Stand-in for the SpinnerDialog library, which is not served here: a titled list dialog that
// reports the tapped item and closes.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class SpinnerDialog {

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private boolean cancellable = true;
    private OnSpinerItemClick listener;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title) {
        this.activity = activity;
        this.items = items;
        this.title = title;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void bindOnSpinerListener(OnSpinerItemClick listener) {
        this.listener = listener;
    }

    /**
     * Shows a plain AlertDialog list with no search box, unlike the SpinnerDialog library, whose
     * dialog filters the items as the user types.
     */
    public void showSpinerDialog() {
        final String[] labels = items.toArray(new String[0]);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(labels[which], which);
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(cancellable);
        dialog.show();
    }
}
