/*
 * Keeps a dirty-flag word for a binding built on MapBinding. The layout and DiscoverLocationView
 * pass to the parent unchanged, and field-change calls are never acted on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.DiscoverLocationView;

public final class DiscoverLocationBinding extends MapBinding {
    
    /**
     * Holds a single key, mapped to slot 1.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131363001, 1);
    }
    
    /**
     * Left at 0 by construction, so P0 returns false until R0 sets the word to 1.
     */
    public long dirtyFlags;

    public DiscoverLocationBinding(Object bindingComponent, View root, ConstraintLayout discoverLocationLayout, DiscoverLocationView map) {
        super(bindingComponent, root, discoverLocationLayout, map);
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
        // Overwrites rather than adding bits: any earlier value becomes exactly 1.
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
