/*
 * Builds a list-screen binding from a root view. A nine-slot array is produced from the root and
 * idIndexMap, and each slot is cast to the view type that the parent ScreenContentBinding expects.
 * Two of the slots are wrapped into nested bindings only when they are present. After clearing two
 * tags, the constructor calls Y0 with the root and then R0, which leaves dirtyFlags at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenListBinding extends ScreenContentBinding {
    
    /**
     * Covers slots 2 to 8. Slots 0 and 1 have no key here and are read as the CoordinatorLayout
     * and the RelativeLayout.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131363751, 2);
        idIndexMap.put(2131363220, 3);
        idIndexMap.put(2131363381, 4);
        idIndexMap.put(2131363396, 5);
        idIndexMap.put(2131362417, 6);
        idIndexMap.put(2131362339, 7);
        idIndexMap.put(2131363755, 8);
    }
    
    /**
     * The constructor's R0 call replaces this -1 with 1.
     */
    public long dirtyFlags = -1;

    public ScreenListBinding(View root) {
        this(root, G1.i_2.T0(root, 9, null, idIndexMap));
    }

    private ScreenListBinding(View root, Object[] bindings) {
        // Slots 3 and 2 may be null. Each is wrapped only when non-null; otherwise null is passed
        // up.
        super(null, root, (TextView) bindings[7], (ImageView) bindings[6], bindings[3] != null ? RedeemSheetBinding.bind((View) bindings[3]) : null
            , (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[5], bindings[2] != null ? ItemViewBinding2.bindCardItem((View) bindings[2]) : null, (LinearLayout) bindings[8]
            );
        // Slot 1 must be non-null, because its tag is cleared without a check.
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[1];
        relativeLayout0.setTag(null);
        // Reads the coordinator field that the parent constructor set.
        CoordinatorLayout containerScreen0 = this.coordinator;
        containerScreen0.setTag(null);
        Y0(root);
        R0();
    }
    @Override
    public final void M0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean P0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void R0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
