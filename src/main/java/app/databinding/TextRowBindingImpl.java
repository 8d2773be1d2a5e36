/*
 * Binds the name variable onto subtitleView. setName records the value and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings applies the text and visibility when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.LifecycleScopes;
import app.main.nav.AppUiUtilsKt;

public final class TextRowBindingImpl extends TextRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
     * setName or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363802, 2);
        sViewsWithIds.put(2131363797, 3);
    }

    public TextRowBindingImpl(Object o, View root, RelativeLayout container, TextView titleView, TextView subtitleView) {
        super(o, root, container, titleView, subtitleView);
    }

    @Override
    public final void setName(String str) {
        this.name = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces a pending name bit; executeBindings tests
            // both bits together, so either one triggers the update.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        str = this.name;
        // isEmpty is true only when a bit is set and name is null. Example: invalidateAll followed
        // by executeBindings with name null gives j = 2, so isEmpty is true.
        boolean isEmpty = ((j & 3L) == 0 || str != null) ? false : true;
        if ((j & 3) != 0) {
            LifecycleScopes.setText(this.subtitleView, str);
            AppUiUtilsKt.setVisibleOrGone(this.subtitleView, isEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
