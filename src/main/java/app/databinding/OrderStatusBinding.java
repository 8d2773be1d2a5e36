/*
 * Order status binding built on SummaryBinding. The public constructor passes the root, 5 and
 * sViewsWithIds to G1.i_2.T0. It reads indexes 3, 4 and 2 of the result as the three TextViews,
 * and clears the tag of the ConstraintLayout at index 0. Flag handling matches the other concrete
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.R;

public final class OrderStatusBinding extends SummaryBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public OrderStatusBinding(View root) {
        this(root, G1.i_2.T0(root, 5, null, sViewsWithIds));
    }

    private OrderStatusBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Starts at -1, with all bits set, and the R0 call below drops it to 1 before W0 runs.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        Y0(root);
        R0();
    }

    static {
        // Maps four view ids to indexes 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_body, 1);
        sViewsWithIds.put(R.id.order_thumbnail, 2);
        sViewsWithIds.put(R.id.order_store, 3);
        sViewsWithIds.put(R.id.photo, 4);
    }

    @Override
    public void R0() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        W0();
    }

    @Override
    public boolean P0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean U0(int variableId, int fieldId, Object variable) {
        // Returns false whatever the arguments.
        return false;
    }

    @Override
    public void M0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
