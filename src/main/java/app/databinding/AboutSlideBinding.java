package app.databinding;

import android.view.View;

/**
 * A slide of the about pager.
 */
public final class AboutSlideBinding extends G1.i_2 {
    public AboutSlideBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
