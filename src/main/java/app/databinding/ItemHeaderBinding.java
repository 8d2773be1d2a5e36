package app.databinding;

import android.view.View;

/**
 * The header of the manufacturer list.
 */
public final class ItemHeaderBinding extends G1.i_2 {
    public ItemHeaderBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
