/*
 * Binds a layout with a ConstraintLayout root, a TGTGLoadingView, a WebView and an included item,
 * all taken from the four-slot array T0 returns for sViewsWithIds. Slot 3 becomes the loading view
 * and slot 2 the WebView. Slot 1, when present, is wrapped by ItemViewBinding.bindLinearItem. The
 * root's tag is then cleared before Y0 and R0 run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.TGTGLoadingView;
import com.app.tgtg.customview.WebView;

public final class LoadingWebBinding extends LoadingBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363751, 1);
        sViewsWithIds.put(2131364018, 2);
        sViewsWithIds.put(2131362990, 3);
    }

    /**
     * Replaced by 1 when the constructor calls R0.
     */
    public long dirtyFlags = ~0L;

    public LoadingWebBinding(final View view) {
        this(view, G1.i_2.T0(view, 4, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the super constructor
    private LoadingWebBinding(final View view, final Object[] views) {
        // If slot 1 is null, null is passed instead of calling bindLinearItem, so the super
        // constructor can receive a null included binding.
        super(null, view, (TGTGLoadingView) views[3],
                views[1] != null ? ItemViewBinding.bindLinearItem((View) views[1]) : null,
                (WebView) views[2]);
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
