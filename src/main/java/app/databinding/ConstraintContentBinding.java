/*
 * Tracks a single dirty-flag word, guarded by this object's lock, for a binding built on
 * ConstraintBaseBinding. R0 marks the word dirty and then calls W0, M0 clears it, and P0 reports
 * whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintContentBinding extends ConstraintBaseBinding {
    
    /**
     * Maps ten integer keys to slot indexes 1 through 10; slot 0 has no entry.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362153, 1);
        idIndexMap.put(2131363612, 2);
        idIndexMap.put(2131363911, 3);
        idIndexMap.put(2131362843, 4);
        idIndexMap.put(2131362886, 5);
        idIndexMap.put(2131363959, 6);
        idIndexMap.put(2131362839, 7);
        idIndexMap.put(2131363807, 8);
        idIndexMap.put(2131362835, 9);
        idIndexMap.put(2131363799, 10);
    }
    
    /**
     * Starts at 0 because neither an initialiser nor the constructor sets it, so P0 returns false
     * until R0 runs.
     */
    public long dirtyFlags;

    public ConstraintContentBinding(Object bindingComponent, View root, ConstraintLayout parentLayout) {
        super(bindingComponent, root, parentLayout);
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
        // Called after the synchronized block ends, so W0 runs without this object's monitor held.
        W0();
    }

    /**
     * Ignores all its arguments and always returns false.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
