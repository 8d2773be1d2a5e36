/*
 * Concrete ListBinding that receives its views from the caller, as ListBinding.inflate supplies
 * them, and keeps only dirtyFlags, guarded by the instance lock. The constructor does not
 * invalidate, so dirtyFlags starts at 0. invalidateAll sets it to 1 and requests a rebind, and
 * clearDirtyFlags returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends ListBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public RecyclerListBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, constraintLayout, recyclerView, textView, textView2);
    }

    static {
        viewIdMap.put(2131363889, 1);
        viewIdMap.put(2131363873, 2);
        viewIdMap.put(2131363395, 3);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Always false, so no field change counts as handled.
        return false;
    }
}
