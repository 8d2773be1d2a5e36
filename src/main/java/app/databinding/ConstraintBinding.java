/*
 * Concrete ConstraintBaseBinding whose only state is dirtyFlags, guarded by the instance lock. The
 * constructor hands everything to the superclass and does not invalidate, so dirtyFlags starts at
 * 0 and hasPendingBindings stays false until invalidateAll sets it to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends ConstraintBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public ConstraintBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, constraintLayout);
    }

    static {
        viewIdMap.put(2131363351, 1);
        viewIdMap.put(2131363919, 2);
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
        // Always false, so no field change is treated as handled.
        return false;
    }
}
