/*
 * Binds a layout by reading a three-slot array built from the root and idIndexMap, handing the
 * slot 1 TextView to LabelBinding. The constructor clears slot 0's tag and calls Y0 and then R0,
 * leaving dirtyFlags at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding extends LabelBinding {
    
    /**
     * Two keys, for slots 1 and 2; slot 0 has no key.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362691, 1);
        idIndexMap.put(2131362714, 2);
    }
    
    public long dirtyFlags = -1;

    public SimpleTextBinding(View root) {
        this(root, G1.i_2.T0(root, 3, null, idIndexMap));
    }

    private SimpleTextBinding(View root, Object[] bindings) {
        // Passes null as the binding component; slot 1 is the only array slot that reaches the
        // parent.
        super(null, root, (TextView) bindings[1]);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        // Slot 0 must be a non-null ConstraintLayout.
        constraintLayout0.setTag(null);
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
