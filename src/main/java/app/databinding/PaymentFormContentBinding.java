/*
 * Concrete binding for the email prompt form with no variables: the constructor passes the views
 * straight to the base, and the dirty flag only tracks a pending rebind, set to 1 by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

public final class PaymentFormContentBinding extends PaymentFormBinding {

    /**
     * Pairs eleven child view IDs with slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until a caller invalidates.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363003, 1);
        sViewsWithIds.put(2131363730, 2);
        sViewsWithIds.put(2131362324, 3);
        sViewsWithIds.put(2131363866, 4);
        sViewsWithIds.put(2131363716, 5);
        sViewsWithIds.put(2131363844, 6);
        sViewsWithIds.put(2131362045, 7);
        sViewsWithIds.put(2131362040, 8);
        sViewsWithIds.put(2131362680, 9);
        sViewsWithIds.put(2131362681, 10);
        sViewsWithIds.put(2131362684, 11);
    }

    public PaymentFormContentBinding(Object bindingComponent,
            View root, Button submitButton, AppCompatImageButton backButton,
            ConstraintLayout rootLayout, LottieAnimationView animationView,
            TextInputEditText inputField, TextView titleView, TextView subtitleView,
            TextView footerView) {
        super(bindingComponent, root, submitButton, backButton, rootLayout, animationView,
                inputField, titleView, subtitleView, footerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock and the rebind is requested after leaving it, so
            // requestRebind does not run under this method's hold on the monitor.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean handleFieldChange(int localFieldId, int subscriberIndex, Object fieldObj) {
        // No observable fields, so no change is ever reported.
        return false;
    }
}
