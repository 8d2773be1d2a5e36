package app.databinding;

import android.view.View;

/**
 * A banner of the manufacturer list.
 */
public final class ItemBannerBinding extends G1.i_2 {
    public ItemBannerBinding(View root) {
        super(0, root, null);
        Y0(root);
    }
}
