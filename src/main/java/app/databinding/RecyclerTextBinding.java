/*
 * Binds a layout with a ConstraintLayout root that holds a RecyclerView, TextViews and
 * LinearLayouts, reading seven slots from the array T0 returns for sViewsWithIds. The private
 * constructor passes slots 5, 6, 3 and 2 to RecyclerTextBindingBase as the title, list, footer and
 * count. It casts slots 1 and 4 locally, clears the root's tag, and then calls Y0 and R0. M0, P0
 * and R0 share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding extends RecyclerTextBindingBase {

    /**
     * Six entries with the values 1 to 6. T0 is given 7, one more than the highest value.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363734, 1);
        sViewsWithIds.put(2131363730, 2);
        sViewsWithIds.put(2131363570, 3);
        sViewsWithIds.put(2131363941, 4);
        sViewsWithIds.put(2131362015, 5);
        sViewsWithIds.put(2131362799, 6);
    }

    /**
     * Replaced by 1 when the constructor calls R0.
     */
    public long dirtyFlags = ~0L;

    public RecyclerTextBinding(final View view) {
        this(view, G1.i_2.T0(view, 7, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the super constructor
    private RecyclerTextBinding(final View view, final Object[] views) {
        // A slot holding a view of a class other than its cast throws ClassCastException here,
        // before Y0 or R0 runs.
        super(null, view, (TextView) views[5],
                (RecyclerView) views[6], (LinearLayout) views[3],
                (TextView) views[2]);
        final LinearLayout headerLayout = (LinearLayout) views[1];
        final TextView labelView = (TextView) views[4];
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
