/*
 * Fills the card fields of FavoriteCardBaseBinding from a nineteen-slot array built from the root
 * and idIndexMap. The constructor casts each chosen slot to its field's type, passes them up by
 * position, clears slot 0's tag, and calls Y0 with the root and then R0, so dirtyFlags ends at 1.
 * M0, P0 and R0 work on that single flag word under this object's lock, and U0 ignores every field
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.FavoriteIconView;
import com.app.tgtg.customview.TagContainerView;

public final class TagCardBinding extends FavoriteCardBaseBinding {
    
    /**
     * Eighteen keys for slots 1 through 18. Slot 0 has no key and is read as the ConstraintLayout
     * container.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362368, 1);
        idIndexMap.put(2131362879, 2);
        idIndexMap.put(2131362668, 3);
        idIndexMap.put(2131362880, 4);
        idIndexMap.put(2131362369, 5);
        idIndexMap.put(2131362572, 6);
        idIndexMap.put(2131363582, 7);
        idIndexMap.put(2131362770, 8);
        idIndexMap.put(2131362800, 9);
        idIndexMap.put(2131363909, 10);
        idIndexMap.put(2131363342, 11);
        idIndexMap.put(2131362806, 12);
        idIndexMap.put(2131362441, 13);
        idIndexMap.put(2131363530, 14);
        idIndexMap.put(2131362436, 15);
        idIndexMap.put(2131363894, 16);
        idIndexMap.put(2131363912, 17);
        idIndexMap.put(2131362474, 18);
    }
    
    /**
     * Replaced by 1 when the constructor runs R0.
     */
    public long dirtyFlags = -1;

    public TagCardBinding(View root) {
        this(root, G1.i_2.T0(root, 19, null, idIndexMap));
    }

    private TagCardBinding(View root, Object[] bindings) {
        // Slots are passed out of order. For example, slot 5 becomes
        // containerAdditionalMilestones, slot 15 becomes textViewBottonMessage and slot 18 becomes
        // imageViewMonterliveIcon. A slot holding a different view class throws ClassCastException
        // at its cast.
        super(null, root, (TagContainerView) bindings[5], (TextView) bindings[15]
            , (View) bindings[13], (AppCompatImageView) bindings[18], (FavoriteIconView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[9]
            , (TextView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[11], (View) bindings[14], (TextView) bindings[7]
            , (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[17]);
        ConstraintLayout containerItem0 = (ConstraintLayout) bindings[0];
        containerItem0.setTag(null);
        Y0(root);
        // R0 runs after the super call and Y0, so the W0 call inside it finds every field already
        // assigned.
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

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
