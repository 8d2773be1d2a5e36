package app.databinding;

import android.view.View;

/**
 * A highlighted manufacturer item in the grid.
 */
public final class ItemGridBinding extends G1.i_2 {
    public ItemGridBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
