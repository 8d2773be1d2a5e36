/*
 * Inflates the special-reward redeemer layout and wraps its root and its order swiper in a
 * SpecialRewardRedeemerViewBinding. invoke inflates, optionally attaches, and then hands off to
 * bind.
 */
package ui.torlania

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding

object RedeemerViewBindingInflater {
    operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): SpecialRewardRedeemerViewBinding {
        // Inflating with attach set to false returns the layout root itself, which is then added
        // by hand. A null parent with attachToParent set to true throws.
        val root = inflater.inflate(R.layout.special_reward_redeemer_view, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return bind(root)
    }

    fun bind(rootView: View): SpecialRewardRedeemerViewBinding {
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val view = rootView as ConstraintLayout
        // When the lookup yields null, the thrown NullPointerException carries the resource name
        // of order_swiper.
        val swiper: OrderSwiper = com.google.android.material.timepicker.a_2.r<OrderSwiper>(
            rootView,
            R.id.order_swiper,
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                rootView.resources.getResourceName(R.id.order_swiper)
            }"
        )

        return SpecialRewardRedeemerViewBinding(view, swiper)
    }

}
