/*
 * Binds a layout with a FrameLayout root and one NpsRatingView. The public constructor reads two
 * slots from the array T0 returns for sViewsWithIds and passes slot 1 to ItemFooterBinding. It
 * then clears the root's tag and calls Y0 and R0. M0, P0 and R0 share dirtyFlags under the
 * instance lock, and U0 ignores its arguments and returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.app.tgtg.customview.npsratingview.NpsRatingView;

public final class NpsRatingBinding extends ItemFooterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363191, 1);
    }

    /**
     * Starts at ~0L. The constructor's R0 call leaves it at 1, so P0 returns true until M0 runs.
     */
    public long dirtyFlags = ~0L;

    public NpsRatingBinding(final View view) {
        this(view, G1.i_2.T0(view, 2, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the super constructor
    private NpsRatingBinding(final View view, final Object[] views) {
        super(null, view, (NpsRatingView) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        Y0(view);
        R0();
    }

    @Override
    public final void M0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        W0();
    }

    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
