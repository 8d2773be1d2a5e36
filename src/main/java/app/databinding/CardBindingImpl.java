/*
 * Concrete card binding whose only state is mDirtyFlags. R0 sets it to 1 and then calls W0, P0
 * reports whether it is nonzero, and M0 resets it to 0, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.app.tgtg.R;

public final class CardBindingImpl extends CardBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public CardBindingImpl(Object ownerComponent, View view, CardView card, ImageView icon, TextView title, ComposeView composeContent, ImageView badge, TextView subtitle) {
        super(ownerComponent, view, card, icon, title, composeContent, badge, subtitle);
    }

    static {
        // Maps seven view ids to the indexes 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_icon, 1);
        sViewsWithIds.put(R.id.details, 2);
        sViewsWithIds.put(R.id.store_name, 3);
        sViewsWithIds.put(R.id.meal_name, 4);
        sViewsWithIds.put(R.id.notify_btn, 5);
        sViewsWithIds.put(R.id.badge_icon, 6);
        sViewsWithIds.put(R.id.pickup_time, 7);
    }

    @Override
    public void R0() {
        // The write happens under the same monitor that P0 and M0 take, so a P0 running on another
        // thread sees either the old value or 1.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        W0();
    }

    @Override
    public boolean P0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean U0(int fieldId, int state, Object value) {
        // Returns false whatever field id, state or value is passed.
        return false;
    }

    @Override
    public void M0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
