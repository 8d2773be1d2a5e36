/*
 * Binds a layout made of one ConstraintLayout root. mapBindings is asked for a single slot with no
 * ID map, and the constructor clears that slot's tag, tags the root and calls invalidateAll,
 * leaving dirtyFlags at 1 with a rebind requested.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BaseBinding;

public final class ConstraintRowBinding extends BaseListBinding {

    public long dirtyFlags;

    public ConstraintRowBinding(View view) {
        this(view, BaseBinding.mapBindings( view, 1, null, null));
    }

    private ConstraintRowBinding(View view, Object[] objArr) {
        super(0, view, (Object) null);
        // A nonzero start makes bindings count as pending; invalidateAll below replaces it with 1.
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
