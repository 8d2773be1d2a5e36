/*
 * Concrete binding for the dialog layout. The public constructor has DataBindingUtil.mapBindings
 * fill a ten-slot array from the root, passing sViewsWithIds, then hands the slots to the abstract
 * base in its parameter order. It has no variables, so its dirty flag only records that a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingUtil;

public final class DialogFooterContentBinding extends DialogFooterBinding {

    /**
     * Pairs each child view ID with a slot from 1 to 9; slot 0 is the root, which the constructor
     * reads back as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362329, 1);
        sViewsWithIds.put(2131363730, 2);
        sViewsWithIds.put(2131362389, 3);
        sViewsWithIds.put(2131362020, 4);
        sViewsWithIds.put(2131362785, 5);
        sViewsWithIds.put(2131362784, 6);
        sViewsWithIds.put(2131362786, 7);
        sViewsWithIds.put(2131362783, 8);
        sViewsWithIds.put(2131362032, 9);
    }

    /**
     * Starts at -1, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public DialogFooterContentBinding(@NonNull View root) {
        this(null, root, DataBindingUtil.mapBindings(root, 10, null, sViewsWithIds));
    }

    private DialogFooterContentBinding(@Nullable Object bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slots do not follow parameter order, e.g. positiveButton comes from slot 4 and
        // footerView from slot 2; slot 1 is read into a local and not kept.
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[9],
                (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[6],
                (View) bindings[5], (TextView) bindings[7], (TextView) bindings[2]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean handleFieldChange(int localFieldId, int subscriberIndex, Object fieldObj) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }
}
