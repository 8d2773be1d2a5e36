/*
 * Binds a constraint-based layout with a title, a subtitle, a container and an icon, all supplied
 * by the caller and stored by ConstraintTextBindingBase. It also keeps a static table of five
 * entries and a dirtyFlags word. M0 clears the flags, P0 reports whether any bit is set, and R0
 * sets the value 1 and then calls W0, each under the instance lock. The constructor does not call
 * R0, so the flags start at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding extends ConstraintTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362102, 1);
        sViewsWithIds.put(2131362173, 2);
        sViewsWithIds.put(2131362112, 3);
        sViewsWithIds.put(2131362114, 4);
        sViewsWithIds.put(2131362700, 5);
    }

    public long dirtyFlags;

    public ConstraintTextBinding(final Object bindingComponent, final View root, final TextView titleText,
                                 final ConstraintLayout container, final TextView subTitleText,
                                 final ImageView imageView) {
        super(bindingComponent, root, titleText, container, subTitleText, imageView);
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
