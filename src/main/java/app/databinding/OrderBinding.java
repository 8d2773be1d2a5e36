/*
 * Concrete order screen binding on top of ContentBinding. The constructor gathers nine view slots
 * through DataBoundLayout.mapBindings, passes eight of them to the superclass, tags the root and
 * invalidates. With no bindable variables, executeBindings only resets the dirty flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import base.DataBoundLayout;

public final class OrderBinding extends ContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll sets 1, and executeBindings sets
     * 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight view ids map to slots 1 to 8; slot 0 of the nine-slot array is cast to
        // ConstraintLayout and has its tag cleared.
        sViewsWithIds.put(2131362731, 1);
        sViewsWithIds.put(2131363730, 2);
        sViewsWithIds.put(2131362015, 3);
        sViewsWithIds.put(2131362060, 4);
        sViewsWithIds.put(2131362700, 5);
        sViewsWithIds.put(2131362056, 6);
        sViewsWithIds.put(2131362057, 7);
        sViewsWithIds.put(2131362799, 8);
    }

    public OrderBinding(View root) {
        this(root, DataBoundLayout.mapBindings(root, 9, null, sViewsWithIds));
    }

    private OrderBinding(View root, Object[] bindings) {
        // Slots 3, 6, 7, 4, 5, 1, 8 and 2 fill the superclass parameters by position, so a change
        // to either the id map or this list must be matched in the other.
        super(null, root, (TextView) bindings[3], (TextView) bindings[6], (Button) bindings[7],
                (TextView) bindings[4], (Guideline) bindings[5], (ImageView) bindings[1],
                (RecyclerView) bindings[8], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int localFieldId, Object obj) {
        return false;
    }
}
