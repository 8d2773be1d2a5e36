/*
 * Keeps a dirty-flag word for a binding built on SingleViewBindingBase. The RelativeLayout is
 * handed to the parent, and field-change calls are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class OverlayBinding extends SingleViewBindingBase {
    
    /**
     * Maps three keys to slots 1 to 3. The same three keys also appear in ScreenListBinding's map,
     * where they have different slot numbers.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131363751, 1);
        idIndexMap.put(2131363396, 2);
        idIndexMap.put(2131362417, 3);
    }
    
    /**
     * Stays 0 after construction, so P0 returns false until R0 runs.
     */
    public long dirtyFlags;

    public OverlayBinding(Object bindingComponent, View root, RelativeLayout coordinatorPage) {
        super(bindingComponent, root, coordinatorPage);
    }
    @Override
    public final void M0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean P0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void R0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        W0();
    }

    /**
     * Always returns false, whatever the ids or object passed in.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
