/*
 * Binds a carousel by finding its RecyclerView under the root, null if absent, then calls
 * Y0(root).
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.tgtg.R;

/**
 * A category carousel of the manufacturer list.
 */
public final class ItemSimpleBinding extends G1.i_2 {
    public final RecyclerView itemsRV;
    public ItemSimpleBinding(View root) {
        super(0, root, null);
        itemsRV = root.findViewById(R.id.items_rv);
        Y0(root);
    }
}
