/*
 * Binds a layout that has a single ConstraintLayout root. mapBindings returns a one-slot array
 * with no ID map, and the constructor clears the tag on slot 0, tags the root and invalidates,
 * which sets dirtyFlags to 1 and requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BaseBinding;

public final class ConstraintItemBinding extends BaseListBinding {

    public long dirtyFlags;

    public ConstraintItemBinding(View view) {
        this(view, BaseBinding.mapBindings( view, 1, null, null));
    }

    private ConstraintItemBinding(View view, Object[] objArr) {
        super(0, view, (Object) null);
        // -1 keeps hasPendingBindings true until invalidateAll below sets the value to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
        return false;
    }
}
