/*
 * Dispatches one of several charity-order screen reactions, chosen by the kind integer fixed at
 * construction, so one function object can be handed to listeners that expect a one-argument
 * callback. What the argument must be depends on kind: an update result, a throwable, an animation
 * or nothing at all. Every branch reads or changes state held by the CharityOrderActivity passed
 * in, such as its view binding, order tracker and view model. Kind 7 chains into
 * OrderActivityCallback and OrderActivityRunnable, so the overlay closing sequence spans these
 * classes.
 */
package app.charity.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import app.network.ApiException as ApiException2
import app.main.nav.AnimationListener
import app.update.AppUpdateResult
import app.update.status
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity

/**
 * Kinds 0 to 7 each pick a branch; any other value falls to the else branch, which repeats the
 * behaviour of kind 5.
 */
class OrderActivityAction(activity: CharityOrderActivity, kind:Int) : (Any?) -> Unit {
    val activity: CharityOrderActivity = activity;
    val kind = kind;

    /**
     * The argument is cast without checks inside each branch, so passing the wrong type for a kind
     * throws ClassCastException. Kinds 0, 5, 6, 7 and unknown kinds ignore it.
     */
    override fun invoke(param: Any?) {
        when(this.kind) {
            0 -> {
                // Going through the back dispatcher lets registered back callbacks receive the
                // event as they would for a system back press.
                this.activity.onBackPressedDispatcher.onBackPressed();
                return;
            }
            1 -> {
                val appUpdateResult: AppUpdateResult = param as AppUpdateResult;
                // Only status 11 shows the error snackbar anchored on the order root; every other
                // status is ignored.
                if(appUpdateResult.status == 11) {
                    val binding = this.activity.binding;
                    val orderRoot = binding.orderRoot;
                    this.activity.showErrorSnackbar(orderRoot, 0);
                    return;
                }
                return;
            }
            2 -> {
                // Kind 2 handles a failed request. API errors with one of the listed codes get a
                // specific message, and everything else gets one shared fallback message.
                val exception = param as Throwable;
                if(exception is ApiException2) {
                    var errorCode = exception.errorCode;
                    if(errorCode != null) {
                        when(errorCode) {
                            "CANCEL_FAILED_ALREADY_CANCELLED" -> {
                                this.activity.orderTracker.stop();
                                Toast.makeText(this.activity, this.activity.getString(2132017296), Toast.LENGTH_LONG).show();
                                return;
                            }"CANCEL_FAILED_ALREADY_REDEEMED" -> {
                                this.activity.orderTracker.stop();
                                Toast.makeText(this.activity, this.activity.getString(2132017297), Toast.LENGTH_LONG).show();
                                return;
                            }"CANCEL_FAILED_DEADLINE_EXCEEDED" -> {
                                this.activity.orderTracker.stop();
                                Toast.makeText(this.activity, this.activity.getString(2132017298), Toast.LENGTH_LONG).show();
                                return;
                            }"ORDER_NOT_REDEEMABLE" -> {
                                // Unlike the other cases, this one keeps the tracker running and
                                // only resets progress to 0.
                                this.activity.binding.stateOverlay.progressView.setProgress(0);
                                Toast.makeText(this.activity, this.activity.getString(2132017926), Toast.LENGTH_LONG).show();
                                return;
                            }
                            else -> {
                                this.activity.orderTracker.stop();
                                this.activity.binding.stateOverlay.progressView.setProgress(0);
                                Toast.makeText(this.activity, this.activity.getString(2132017926), Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    // Reached when an API error carries a null error code.
                    this.activity.orderTracker.stop();
                    this.activity.binding.stateOverlay.progressView.setProgress(0);
                    Toast.makeText(this.activity, this.activity.getString(2132017926), Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached when the throwable is not an API error.
                this.activity.orderTracker.stop();
                this.activity.binding.stateOverlay.progressView.setProgress(0);
                Toast.makeText(this.activity, this.activity.getString(2132017926), Toast.LENGTH_LONG).show();
                return;
            }
            3 -> {
                val animation = param as Animation;
                // Kind 3 reveals the overlay description text once the given animation reports
                // back.
                this.activity.binding.stateOverlay.descriptionText.visibility = View.VISIBLE;
                return;
            }
            4 -> {
                val animation2 = param as Animation;
                this.activity.binding.stateOverlay.descriptionText.height;
                return;
            }
            5 -> {
                // Kind 5 opens the add-name popup unless the view model reports that the edit-name
                // option is visible, in which case it opens the edit popup instead.
                if(!this.activity.charityOrderVM.isEditNameVisible()) {
                    this.activity.showAddNamePopup();
                    return;
                }
                this.activity.showEditNamePopup();
                return;
            }
            6 -> {
                // The sheet collapses first, and the loyalty card dialog then appears only when
                // the view model asks for it.
                this.activity.collapseBottomSheet();
                if(this.activity.charityOrderVM.shouldShowLoyaltyCard()) this.activity.showLoyaltyCardDialog();
                return;
            }
            7 -> {
                // Kind 7 fades the overlay content and the progress view to transparent over 250
                // ms each. When the progress fade ends, OrderActivityCallback kind 6 adjusts the
                // bottom sheet.
                this.activity.binding.stateOverlay.overlayInnerWrapper.animate().alpha(0f).setDuration(250).start();
                val progressAnimator = this.activity.binding.stateOverlay.progressView.animate().alpha(0f).setDuration(250);
                val listener = AnimationListener();
                listener.endCallback = OrderActivityCallback(this.activity, 6);
                progressAnimator.setListener(listener).start();
                // Separately from that listener, runnable kind 4 is posted on the main looper 500
                // ms later, after both 250 ms fades would have finished.
                Handler(Looper.getMainLooper()).postDelayed(OrderActivityRunnable(this.activity, 4), 500)

                return;
            }
            else -> {
                if(!this.activity.charityOrderVM.isEditNameVisible()) {
                    this.activity.showAddNamePopup();
                    return;
                }
                this.activity.showEditNamePopup();
                return;
            }
        }
    }
}
