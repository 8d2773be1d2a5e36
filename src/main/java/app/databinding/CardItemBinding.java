/*
 * Binds a card layout by having BaseBinding.mapBindings collect its views into a 20-slot array,
 * which the constructor passes slot by slot to the CardBaseBinding2 constructor. viewIdMap tells
 * mapBindings which view ID goes into which slot. The constructor then clears tags, tags the root
 * and invalidates, so a first rebind is requested. dirtyFlags, guarded by the instance lock, is
 * the only state the flag methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BaseBinding;

public final class CardItemBinding extends CardBaseBinding2  {

    /**
     * The static block fills slots 2 to 19. Slots 0 and 1 have no entry, yet the constructor casts
     * slot 0 to ConstraintLayout and calls setTag on slot 1, so both must come back filled.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public CardItemBinding(View view) {
        this(view, BaseBinding.mapBindings( view, 20, null, viewIdMap));
    }

    private CardItemBinding(View view, Object[] objArr) {
        // Slot 2 is optional. When it is null the included binding is null; otherwise
        // ImageTripleBinding.bind runs, and it throws if that include lacks a required image.
        super((Object) null, view, (ImageView) objArr[19], (CardView) objArr[4], objArr[2] != null ? ImageTripleBinding.bind((View) objArr[2]) : null, (ImageView) objArr[6], (ImageView) objArr[7], (LinearLayout) objArr[13], (ConstraintLayout) objArr[0], (ImageView) objArr[18], (ImageView) objArr[17], (ImageView) objArr[14], (ImageView) objArr[16], (ImageView) objArr[15], (RelativeLayout) objArr[5], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[3], (LinearLayout) objArr[10], (TextView) objArr[12]);
        // Any nonzero value makes hasPendingBindings return true. invalidateAll at the end
        // replaces it with 1 once the tags are set.
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[1]).setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131362615, 2);
        viewIdMap.put(2131363905, 3);
        viewIdMap.put(2131362367, 4);
        viewIdMap.put(2131363578, 5);
        viewIdMap.put(2131362880, 6);
        viewIdMap.put(2131363226, 7);
        viewIdMap.put(2131363582, 8);
        viewIdMap.put(2131363868, 9);
        viewIdMap.put(2131363954, 10);
        viewIdMap.put(2131363953, 11);
        viewIdMap.put(2131363955, 12);
        viewIdMap.put(2131363232, 13);
        viewIdMap.put(2131363554, 14);
        viewIdMap.put(2131363556, 15);
        viewIdMap.put(2131363555, 16);
        viewIdMap.put(2131363553, 17);
        viewIdMap.put(2131363552, 18);
        viewIdMap.put(2131362012, 19);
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
        // Always false, so no field change is reported as handled.
        return false;
    }
}
