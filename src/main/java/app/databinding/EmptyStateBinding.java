/*
 * Concrete binding with no variables: its dirty flag is 0 until invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding extends ConstraintBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362437, 1);
        sViewsWithIds.put(2131363838, 2);
    }

    public EmptyStateBinding(Object bindingComponent,
            View root, ConstraintLayout rootView, int variableId) {
        super(bindingComponent, root, rootView, variableId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean handleFieldChange(int localFieldId, int subscriberIndex, Object fieldObj) {
        // No observable fields, so always false.
        return false;
    }
}
