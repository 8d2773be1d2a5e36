package app.databinding;

import android.view.View;

/**
 * A wide highlighted manufacturer item.
 */
public final class ItemWideBinding extends G1.i_2 {
    public ItemWideBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
