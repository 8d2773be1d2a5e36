/*
 * Binds a text section by finding title, body and their layout under the root, each null if
 * absent, then calls Y0(root).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.tgtg.R;

/**
 * A section of the manufacturer list.
 */
public final class ItemSectionBinding extends G1.i_2 {
    public final TextView itemTextTitleTv;
    public final TextView itemTextBodyTv;
    public final LinearLayout textLayout;
    public ItemSectionBinding(View root) {
        super(0, root, null);
        itemTextTitleTv = root.findViewById(R.id.item_text_title_tv);
        itemTextBodyTv = root.findViewById(R.id.item_text_body_tv);
        textLayout = root.findViewById(R.id.text_layout);
        Y0(root);
    }
}
