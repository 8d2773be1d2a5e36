package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBindingImpl extends BaseFrameBinding {

    public long mDirtyFlags;

    /**
     * The constructor neither sets the flags nor calls R0, so P0 returns false until R0 runs.
     */
    public FrameBindingImpl(Object ownerComponent, View view, FrameLayout frame) {
        super(ownerComponent, view, frame);
    }

    @Override
    public void R0() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        W0();
    }

    @Override
    public boolean P0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean U0(int fieldId, int state, Object value) {
        return false;
    }

    @Override
    public void M0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
