package app.databinding;

import android.view.View;

/**
 * A small manufacturer item row.
 */
public final class ItemSmallBinding extends G1.i_2 {
    public ItemSmallBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
