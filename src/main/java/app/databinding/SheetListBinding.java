/*
 * Creates a list binding that requests a ten-slot array from the root and idIndexMap but passes no
 * views to its parent. Only slot 0 is read, to clear the root layout's tag. Construction then
 * calls Y0 with the root and R0, so dirtyFlags ends at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SheetListBinding extends BaseListBinding {
    
    /**
     * Nine keys mapped to slots 1 through 9; slot 0 has no key.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131363734, 1);
        idIndexMap.put(2131363730, 2);
        idIndexMap.put(2131363570, 3);
        idIndexMap.put(2131363941, 4);
        idIndexMap.put(2131362015, 5);
        idIndexMap.put(2131363099, 6);
        idIndexMap.put(2131363097, 7);
        idIndexMap.put(2131363098, 8);
        idIndexMap.put(2131362808, 9);
    }
    
    /**
     * The R0 call in the constructor overwrites this with 1.
     */
    public long dirtyFlags = -1;

    public SheetListBinding(View root) {
        this(root, G1.i_2.T0(root, 10, null, idIndexMap));
    }

    private SheetListBinding(View root, Object[] bindings) {
        // Passes 0 as the local field count and null as the binding component.
        super(0, root, null);
        ConstraintLayout mainLayout0 = (ConstraintLayout) bindings[0];
        // Slot 0 must be a non-null ConstraintLayout, or the cast or setTag throws.
        mainLayout0.setTag(null);
        Y0(root);
        R0();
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

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
