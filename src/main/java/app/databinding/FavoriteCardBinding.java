/*
 * Binds a favorite card by having mapBindings collect its views into a 25-slot array, which the
 * constructor passes slot by slot to the FavoriteBaseBinding constructor, together with two nested
 * bindings built from slots 2 and 24. viewIdMap decides which view lands in which slot. The
 * constructor then clears tags, tags the root and invalidates. dirtyFlags, guarded by the instance
 * lock, is shared by the flag methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.R;
import com.app.tgtg.customview.FavoriteIconView;

import binding.BaseBinding;

public final class FavoriteCardBinding extends FavoriteBaseBinding  {

    /**
     * Slots 2 to 17 are keyed by the same sixteen numeric view IDs that CardLayoutBinding.inflate
     * looks up.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public FavoriteCardBinding(View view) {
        // Twenty-five slots. viewIdMap fills 2 to 24, so slot 0 must hold the CardView root and slot
        // 1 a ConstraintLayout.
        this(view, BaseBinding.mapBindings( view, 25, null, viewIdMap));
    }

    private FavoriteCardBinding(View view, Object[] objArr) {
        // Slot 2 is null-checked before ImageTripleBinding.bind, so the image triple may be
        // absent. Slot 24 goes to FlashIconsBinding.bind without such a check.
        super((Object) null, view, (TextView) objArr[16], (CardView) objArr[0], (TextView) objArr[10], (ConstraintLayout) objArr[6], (TextView) objArr[8], (TextView) objArr[14], (FavoriteIconView) objArr[11], objArr[2] != null ? ImageTripleBinding.bind((View) objArr[2]) : null, (LinearLayout) objArr[4], (TextView) objArr[7], (TextView) objArr[17], (View) objArr[9], (ImageView) objArr[3], (TextView) objArr[12],
                (View) objArr[18], (TextView) objArr[19], (TextView) objArr[20], (TextView) objArr[21], (TextView) objArr[22], (View) objArr[23], FlashIconsBinding.bind((View) objArr[24]));
        // A nonzero value means bindings count as pending; invalidateAll at the end replaces it
        // with 1.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131362617, 2);
        viewIdMap.put(2131363590, 3);
        viewIdMap.put(2131362761, 4);
        viewIdMap.put(2131362668, 5);
        viewIdMap.put(2131362187, 6);
        viewIdMap.put(2131363229, 7);
        viewIdMap.put(2131362188, 8);
        viewIdMap.put(2131363530, 9);
        viewIdMap.put(2131362186, 10);
        viewIdMap.put(2131362574, 11);
        viewIdMap.put(2131363582, 12);
        viewIdMap.put(2131362730, 13);
        viewIdMap.put(2131362436, 14);
        viewIdMap.put(2131362773, 15);
        viewIdMap.put(2131361955, 16);
        viewIdMap.put(2131363297, 17);
        // The flash-sale header views of the card.
        viewIdMap.put(R.id.header_background, 18);
        viewIdMap.put(R.id.tv_title, 19);
        viewIdMap.put(R.id.collect_within_title, 20);
        viewIdMap.put(R.id.collect_timer, 21);
        viewIdMap.put(R.id.out_of_time, 22);
        viewIdMap.put(R.id.inactive_overlay, 23);
        viewIdMap.put(R.id.flash_icons, 24);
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
