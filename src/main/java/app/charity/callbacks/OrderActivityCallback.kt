/*
 * Reacts to the end of animations on the charity order screen, with the kind constant given at
 * construction choosing which view change runs. The argument is cast to Animator, so accept must
 * receive one even though every branch ignores it. The branches hide views, set the activity's
 * animationDone flag or resize the bottom sheet. TYPE3 switches the state overlay to its completed
 * layout and wires up further OrderActivityAction, OrderLayoutListener and OrderActivityRunnable
 * callbacks.
 */
package app.charity.callbacks

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import app.main.nav.AnimationListener
import app.main.nav.dpToPx
import v1.Callback
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import views.setOnSafeClickListener

class OrderActivityCallback(activity: CharityOrderActivity, kind: Int) : Callback {
    val activity: CharityOrderActivity = activity;
    val kind: Int = kind;

    override fun accept(a: Any) {
        // The cast throws for any argument that is not an Animator, before any branch is chosen.
        val animator = a as Animator;
        when(this.kind) {
            TYPE1 -> {
                this.activity.binding.animationContainer.visibility = View.GONE;
                return;
            }
            TYPE2 -> {
                // The tooltip stays for 2500 ms, then fades over 1000 ms, and TYPE4 hides it when
                // the fade ends. ViewPropertyAnimator begins on its own without an explicit start
                // call.
                val tooltipAnimator = this.activity.binding.copiedTooltip.animate().alpha(0f).setDuration(1000).setStartDelay(2500);
                val listener = AnimationListener();
                listener.endCallback = OrderActivityCallback(this.activity, TYPE4);
                tooltipAnimator.setListener(listener);
                return;
            }
            TYPE3 -> {
                val imClose = this.activity.binding.stateOverlay.imClose;
                // The close button now goes through OrderActivityAction kind 6, which collapses
                // the sheet and may show the loyalty card dialog.
                imClose.setOnSafeClickListener(OrderActivityAction(this.activity, 6));
                this.activity.binding.stateOverlay.progressView.visibility = View.GONE;
                val completedLayout = this.activity.binding.stateOverlay.completedLayout;
                // Alpha is set to zero before the view becomes visible, so the 250 ms fade-in
                // starts from transparent instead of flashing fully opaque.
                completedLayout.alpha = 0f;
                completedLayout.visibility = View.VISIBLE;
                completedLayout.animate().alpha(1f).setDuration(250).start();
                completedLayout.viewTreeObserver.addOnGlobalLayoutListener(OrderLayoutListener(completedLayout, this.activity, 0));
                // Runnable kind 3 runs 180000 ms, which is three minutes, after the completed
                // layout is shown.
                Handler(Looper.getMainLooper()).postDelayed(OrderActivityRunnable(this.activity, 3), 180000);
                return;
            }
            TYPE4 -> {
                val copiedTooltip = this.activity.binding.copiedTooltip;
                copiedTooltip.visibility = View.GONE;
                return;
            }
            TYPE5 -> {
                this.activity.animationDone = true;
                return;
            }
            TYPE6 -> {
                this.activity.binding.bannerView.visibility = View.GONE;
                return;
            }
            TYPE7 -> {
                val behavior = this.activity.bottomsheetBehavior;
                // The sheet is adjusted from its current peek height, using 92 dp converted to
                // pixels as the second value.
                this.activity.adjustBottomSheet(behavior.peekHeight, dpToPx(92));
                return;
            }
            else -> {
                this.activity.binding.bannerView.visibility = View.GONE;
                return;
            }
        }
    }

    companion object {
        const val TYPE1 = 0;
        const val TYPE2 = 1;
        const val TYPE3 = 2;
        const val TYPE4 = 3;
        const val TYPE5 = 4;
        const val TYPE6 = 5;
        const val TYPE7 = 6;

    }
}
