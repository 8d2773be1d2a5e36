/*
 * Binds a layout with a ConstraintLayout root, reading five slots from the array T0 returns for
 * sViewsWithIds. Slot 1 goes to SingleViewBindingBase as its content view. The private constructor
 * then clears the root's tag and calls Y0 and R0. M0, P0 and R0 share dirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding extends SingleViewBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362837, 1);
        sViewsWithIds.put(2131362838, 2);
        sViewsWithIds.put(2131363806, 3);
        sViewsWithIds.put(2131363805, 4);
    }

    /**
     * The ~0L value lasts only until the constructor's R0 call sets the word to 1, so a new
     * binding reports dirty through P0.
     */
    public long dirtyFlags = ~0L;

    public ImageItemBinding(final View view) {
        this(view, G1.i_2.T0(view, 5, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the super constructor
    private ImageItemBinding(final View view, final Object[] views) {
        // Slot 1 is cast only to View, so any non-null view passes. Slots 2 to 4 are cast to
        // narrower types, and a view of another class in any of them throws ClassCastException
        // before Y0 runs.
        super(null, view, (View) views[1]);
        final ImageView imageView = (ImageView) views[2];
        final TextView secondText = (TextView) views[4];
        final TextView firstText = (TextView) views[3];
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
