/*
 * Binds a scrolling menu layout with a LinearLayout root, reading ten slots from the array T0
 * returns for sViewsWithIds and handing them to MenuBindingBase. Slot 1 is bound as a
 * PickerRowBinding, slots 3 to 8 become the six menu items, and slot 9 becomes the footer. Slot 2
 * is cast to ScrollView locally. After the root's tag is cleared, Y0 and R0 run. M0, P0 and R0
 * share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.tgtg.customview.MenuItemView;

public final class MenuScrollBinding extends MenuBindingBase {

    /**
     * Nine entries with the values 1 to 9. The count 10 given to T0 is one more than the highest
     * value.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363751, 1);
        sViewsWithIds.put(2131363611, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131363078, 4);
        sViewsWithIds.put(2131363090, 5);
        sViewsWithIds.put(2131363076, 6);
        sViewsWithIds.put(2131363089, 7);
        sViewsWithIds.put(2131363073, 8);
        sViewsWithIds.put(2131363967, 9);
    }

    /**
     * Starts as all ones, and the constructor's R0 call sets it to 1.
     */
    public long dirtyFlags = ~0L;

    public MenuScrollBinding(final View view) {
        this(view, G1.i_2.T0(view, 10, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the super constructor
    private MenuScrollBinding(final View view, final Object[] views) {
        // The menu items are not passed in slot order. menuItem1 is slot 8, followed by slots 3,
        // 6, 4, 7 and 5, so menuItem2 is slot 3 and menuItem6 is slot 5. A null slot 1 yields a
        // null header instead of a PickerRowBinding.bind call.
        super(null, view, (MenuItemView) views[8],
                (MenuItemView) views[3], (MenuItemView) views[6],
                (MenuItemView) views[4], (MenuItemView) views[7],
                (MenuItemView) views[5],
                views[1] != null ? PickerRowBinding.bind(
                        (View) views[1]) : null, (TextView) views[9]);
        final ScrollView scrollView = (ScrollView) views[2];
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
