/*
 * Click handler for the payment status section of the charity order view. Mode 0 only forwards the
 * click to the order id view. The other mode rotates the expand icon and animates the payment
 * status layout's height. It collapses the layout to zero when it is visible, or measures its
 * contents and grows it from zero when it is hidden. Each frame goes through
 * PaymentStatusHeightUpdater, and the icon's content description switches to match the next
 * action.
 */
package app.charity.orderview

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import d5.DispatchingConsumer
import app.main.nav.AnimationListener
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.PaymentState

class PaymentStatusToggle(
    val carrier1: CharityOrderView2,
    // 0: forward the click to the order id view, otherwise: expand or collapse the payment status
    val mode: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {

        with(carrier1) {

            when (mode) {

                // Hands the click to the order id view's own click handling, so tapping here acts
                // the same as tapping the id.
                0 -> binding.orderIdView.performClick()

                else -> {

                    // The icon turns half a turn on every click in either direction, so it swaps
                    // between its two orientations.
                    binding.expandIcon.animate().rotationBy(180f).setDuration(500).start()

                    // Visibility sets the direction: a visible layout collapses and a hidden one
                    // expands.
                    if (binding.paymentStatusLayout.isVisible) {

                        val params = binding.paymentStatusLayout.layoutParams as LinearLayout.LayoutParams
                        // Animates from the layout's current measured height down to zero over one
                        // second.
                        val anim = ValueAnimator.ofInt(binding.paymentStatusLayout.measuredHeight, 0)
                        anim.addUpdateListener(PaymentStatusHeightUpdater(params, carrier1, 0))
                        val animationListener = AnimationListener()
                        // The consumer is built from this view and the value 7, and the listener
                        // passes it the animation's lifecycle events.
                        animationListener.consumer = DispatchingConsumer(carrier1, 7)
                        anim.addListener(animationListener)
                        anim.duration = 1000
                        anim.start()
                        // After collapsing, the icon describes opening.
                        binding.expandIcon.contentDescription =
                            context.getText(R.string.paymnent_card_description_open)

                    } else {

                        // Measuring at the parent's exact width with unbounded height gives the
                        // height the content needs when wrapped to that width.
                        binding.paymentStatusLayout.measure(
                            View.MeasureSpec.makeMeasureSpec((binding.paymentStatusLayout.parent as View).width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        // Icons and labels are measured without limits so that their natural
                        // heights can be added to the target height.
                        binding.stepIcon1.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        binding.stepIcon2.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        binding.stepIcon3.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        binding.stepLabel1.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        binding.stepLabel2.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        binding.stepIcon4.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        // target height of the expanded layout; the step labels only count unless the voucher was reinstated
                        val descriptionMaxSimpleLines = (binding.paymentStatusLayout?.measuredHeight ?: 0) +
                                (binding.stepIcon1?.measuredHeight ?: 0) +
                                (binding.stepIcon2?.measuredHeight ?: 0) +
                                (binding.stepIcon3?.measuredHeight ?: 0) +
                                (binding.stepIcon4?.measuredHeight ?: 0) +
                                if (carrier1.order?.paymentState != PaymentState.VOUCHER_REINSTATED) {
                                    (binding.stepLabel1?.measuredHeight ?: 0) +
                                            (binding.stepLabel2?.measuredHeight ?: 0)
                                } else {
                                    // Example: a layout of 300 px, four icons of 24 px and two
                                    // labels of 20 px give 300 + 96 + 40 = 436; for a reinstated
                                    // voucher the labels are left out, giving 396.
                                    0
                                }

                        // The height is set to zero before the layout becomes visible, so it
                        // starts out collapsed instead of showing at full height.
                        binding.paymentStatusLayout.layoutParams.height = 0
                        binding.paymentStatusLayout.visibility = View.VISIBLE
                        val params = binding.paymentStatusLayout.layoutParams as LinearLayout.LayoutParams
                        // Grows from zero to the summed height over one second; unlike the
                        // collapse, no lifecycle listener is attached here.
                        val anim = ValueAnimator.ofInt(0, descriptionMaxSimpleLines)
                        anim.addUpdateListener(PaymentStatusHeightUpdater(params, carrier1, 1))
                        anim.duration = 1000
                        anim.start()
                        binding.expandIcon.contentDescription =
                            context.getText(R.string.paymnent_card_description_close)
                    }

                }

            }

        }

    }

}
