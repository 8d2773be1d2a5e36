/*
 * Fills a loyalty card status dialog from a stamp count, a price and the card texts, then wires
 * its action and close buttons. With 1 to 8 stamps it sets the standard title, description and
 * button texts. With exactly 9 it shows the alternate title, a saved-weight message and two
 * animation files in place of the card. Any other count keeps the layout's own texts, but the card
 * fields and both listeners are still set.
 */
package app.order.ui2

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.charity.callbacks.StatusAnimationCallback
import app.config.AppConfig
import app.quarario.LoyaltyListener
import app.util.ComposeHelpers
import com.adyen.checkout.ui.core.ClickDispatchListener
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.databinding.LoyaltyCardStatusDialogBinding
import com.app.tgtg.model.remote.payment.Price
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * binder used for loyalty card
 */

class LoyaltyDialogBinder(

    private val stampCount: Int,

    private val priceModel: Price,

    private val cardCode: String,

    private val cardBarcode: String,

    private val listener: LoyaltyListener,

    private val close: () -> Unit,

    ) : (LoyaltyCardStatusDialogBinding) -> Unit {

    override fun invoke(binding: LoyaltyCardStatusDialogBinding) {
        // show the stamps
        binding.cvLoyaltyCard.updateStamps(stampCount)
        val loyaltyCard: LoyaltyCardView = binding.cvLoyaltyCard
        loyaltyCard.price = priceModel
        loyaltyCard.primaryText = cardCode
        loyaltyCard.secondaryText = cardBarcode
        loyaltyCard.is9stampPurchased = false

        val descriptionView: TextView = binding.tvDialogDescription
        val titleView: TextView = binding.tvDialogTitle
        val okgot: Button = binding.btnAction
        if (stampCount in 1..8) {
            titleView.text = ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_dialog_subtitle_string)
            descriptionView.text = ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_dialog_description_string)
            okgot.text = ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_dialog_button_string)
        } else if (stampCount == 9) {
            titleView.visibility = View.GONE
            val nineStampTitleView: View = binding.tvDialogTitleNine
            nineStampTitleView.visibility = View.VISIBLE
            val getTheWeightOfSavedBagsStr: String = ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_dialog_reward_string)
            // unitsStr is used as a format string that takes the weight text, and that result is
            // then inserted into the reward string.
            val unitsStr: String = if (AppConfig.getInstance().isImperial) {
                ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_lbs_string)
            } else {
                ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_kg_string)
            }
            // "#.#" keeps at most one decimal place, and RoundingMode.DOWN truncates the value
            // instead of rounding it.
            val weightFormat = DecimalFormat("#.#")
            weightFormat.roundingMode = RoundingMode.DOWN
            // 2.5 kg per stamp, converted to lbs for imperial units
            val savedWeight: String = if (AppConfig.getInstance().isImperial) {
                // With 9 stamps this gives 9 × 2.5 × 2.2046 ≈ 49.6035, formatted as "49.6"; the
                // metric branch below gives 22.5, formatted as "22.5".
                String.format(unitsStr, weightFormat.format(stampCount * 2.5f * 2.2046f))
            } else {
                String.format(unitsStr, weightFormat.format(stampCount * 2.5f))
            }
            descriptionView.text = String.format(getTheWeightOfSavedBagsStr, savedWeight)
            okgot.text =
                ComposeHelpers.getStringFromView(binding, /* resId = */ R.string.loyalty_card_dialog_button_got_it_string)
            // For the ninth stamp the card is hidden and the animation view is shown in its place.
            loyaltyCard.visibility = View.GONE
            val nineStampAnimationView: View = binding.laAnimationNine
            nineStampAnimationView.visibility = View.VISIBLE
            val nineStampPurchaseCelebrateScreen: View = binding.root
            // Each asset file is passed with a StatusAnimationCallback bound to the same binding,
            // told apart by the values 2 and 3.
            P3.n_2.b(nineStampPurchaseCelebrateScreen.context, "loyalty_card_animation_9th_purchase_celebration.json")
                .b(StatusAnimationCallback(binding, 2))
            P3.n_2.b(nineStampPurchaseCelebrateScreen.context, "loyalty_card_confetti_explosion.json")
                .b(StatusAnimationCallback(binding, 3))
        }

        // click listener for the action button
        okgot.setOnClickListener(ClickDispatchListener(listener, 19))

        // click listener for close button
        val cl = CloseClickListener(0, close)
        // Case 0 of CloseClickListener calls close with !!; close is a non-null parameter here, so
        // that check always passes.
        binding.ivClose.setOnClickListener(cl)
    }
}
