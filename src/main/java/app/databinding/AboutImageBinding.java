package app.databinding;

import android.view.View;

/**
 * An image page of the about pager.
 */
public final class AboutImageBinding extends G1.i_2 {
    public AboutImageBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
