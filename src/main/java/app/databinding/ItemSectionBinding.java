package app.databinding;

import android.view.View;

/**
 * A section of the manufacturer list.
 */
public final class ItemSectionBinding extends G1.i_2 {
    public ItemSectionBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
