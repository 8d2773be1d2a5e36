/*
 * Binds a layout whose root is a LinearLayout holding a Button, an inner LinearLayout and an
 * ImageView, read from the array T0 returns for sViewsWithIds. The private constructor clears the
 * root's tag and then calls Y0 and R0 in that order. M0, P0 and R0 touch dirtyFlags only inside
 * synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ButtonLayoutBinding extends BaseListBinding {

    /**
     * The keys map to the values 1 to 3. The count 4 given to T0 is one more than the highest
     * value, and the constructor reads slots 0 to 3 of the returned array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362939, 1);
        sViewsWithIds.put(2131363253, 2);
        sViewsWithIds.put(2131362016, 3);
    }

    /**
     * The field initializer runs after super returns but before the constructor body, so this
     * all-ones value lasts only until the body's R0 call sets it to 1.
     */
    public long dirtyFlags = ~0L;

    public ButtonLayoutBinding(final View view) {
        this(view, G1.i_2.T0(view, 4, null, sViewsWithIds));
    }

    // The bound views are looked up once before the rest of the setup
    private ButtonLayoutBinding(final View view, final Object[] views) {
        super(0, view, null);
        final Button button = (Button) views[3];
        final LinearLayout layout = (LinearLayout) views[1];
        final ImageView imageView = (ImageView) views[2];
        ((LinearLayout) views[0]).setTag(null);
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
