// Stand-in for the SpinnerDialog library, which is not served here.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
