/*
 * Binds a small row by finding its title and subtitle under the root, each null if absent, then
 * calls Y0(root).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.app.tgtg.R;

/**
 * A small manufacturer item row.
 */
public final class ItemSmallBinding extends G1.i_2 {
    public final TextView titleTv;
    public final TextView subTitleTv;
    public ItemSmallBinding(View root) {
        super(0, root, null);
        titleTv = root.findViewById(R.id.title_tv);
        subTitleTv = root.findViewById(R.id.sub_title_tv);
        Y0(root);
    }
}
