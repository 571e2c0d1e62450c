/*
 * Feeds a grid of numbered cells, one per position up to count, with no backing list; each cell's
 * label is computed from its position.
 */
package helpers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Cells for the go-to grid: position p shows p + 1.
 */
public class GoToAdapter extends BaseAdapter {

    private Context context;
    private int count;

    public GoToAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Items are 1-based numbers, so position 0 yields 1.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell;
        // A recycled TextView keeps its padding and gravity, so only its text is set again.
        if (convertView instanceof TextView) {
            cell = (TextView) convertView;
        } else {
            cell = new TextView(context);
            // Converts 12 dp to pixels; e.g. at density 2.0 the padding is 24 px.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            cell.setPadding(padding, padding, padding, padding);
            cell.setGravity(Gravity.CENTER);
        }
        cell.setText(String.valueOf(position + 1));
        return cell;
    }
}
