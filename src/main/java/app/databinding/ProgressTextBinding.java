/*
 * Binds a layout with a ConstraintLayout root, a ProgressBar and two TextViews, reading four slots
 * from the array T0 returns for sViewsWithIds. The private constructor hands these to
 * ProgressTextBindingBase, clears the root's tag, and then calls Y0 and R0. M0, P0 and R0 share
 * dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressTextBinding extends ProgressTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363956, 1);
        sViewsWithIds.put(2131363828, 2);
        sViewsWithIds.put(2131363274, 3);
    }

    /**
     * Replaced by 1 when the constructor calls R0, so a new binding reports dirty through P0.
     */
    public long dirtyFlags = ~0L;

    public ProgressTextBinding(final View view) {
        this(view, G1.i_2.T0(view, 4, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the super constructor
    private ProgressTextBinding(final View view, final Object[] views) {
        // Slot 3 becomes the progress bar. The texts are passed in reverse: slot 2 becomes
        // firstText and slot 1 becomes secondText.
        super(null, view, (ProgressBar) views[3], (TextView) views[2],
                (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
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
