package app.databinding;

import android.view.View;

/**
 * A category carousel of the manufacturer list.
 */
public final class ItemSimpleBinding extends G1.i_2 {
    public ItemSimpleBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
