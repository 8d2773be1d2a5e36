package app.databinding;

import android.view.View;

/**
 * A category card of the manufacturer list.
 */
public final class ItemCategoryBinding extends G1.i_2 {
    public ItemCategoryBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
