/*
 * Concrete list row binding: the constructor resolves child views into an array through
 * DataBoundLayout.mapBindings, hands them to BaseRowBinding, then invalidates. It has no variables
 * to bind, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.DataBoundLayout;

public final class ListRowBinding extends BaseRowBinding {
    /**
     * Maps five view ids to array slots 1 to 5; mapBindings is asked for six slots, which leaves
     * slot 0 for the LinearLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363320, 1);
        sViewsWithIds.put(2131363318, 2);
        sViewsWithIds.put(2131363314, 3);
        sViewsWithIds.put(2131363452, 4);
        sViewsWithIds.put(2131362714, 5);
    }

    public ListRowBinding(View root) {
        this(root, DataBoundLayout.mapBindings(root, 6, null, sViewsWithIds));
    }

    private ListRowBinding(View root, Object[] bindings) {
        // Slots go to BaseRowBinding by position: 3 and 2 become primary and secondary text, 1 the
        // layout and 4 the icon.
        super(null, root, (TextView) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[1], (ImageView) bindings[4]);
        View view5 = (View) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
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
