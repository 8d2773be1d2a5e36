/*
 * Binds a header by finding aboutLayout under the root, null if absent, then calls Y0(root).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.app.tgtg.R;

/**
 * The header of the manufacturer list.
 */
public final class ItemHeaderBinding extends G1.i_2 {
    public final LinearLayout aboutLayout;
    public ItemHeaderBinding(View root) {
        super(0, root, null);
        aboutLayout = root.findViewById(R.id.about_layout);
        Y0(root);
    }
}
