/*
 * Renders one of nine composables through a (Composer, Int) callback, choosing the branch by the
 * integer kind fixed at construction. The stored receiver is cast to the type that branch expects
 * and passed on together with the current Composer. The stored changedFlags, rather than the
 * incoming Int, supplies the flags for every call.
 */
package app.navigation

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import androidx.navigation.NavHostController
import app.host.AppNavigation
import app.payment.PaymentOptionsFragment
import app.paymentmethod.PaymentMethodViews
import app.voucher.VoucherViews
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.rating.thanks.RatingThanksFragment
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.customview.TagContainerView
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher

/**
 * receiver must match kind, because a mismatched pair fails the cast in invoke with a
 * ClassCastException.
 */
class ComposableCallbackLambda(
    val receiver: Any,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Every branch ORs 1 into changedFlags before calling updateChangedFlags, so the lowest
        // bit is always set; for example, 6 becomes 7.
        when (kind) {
            // Kind 0 needs a NavHostController as the receiver and hands it to the app's
            // navigation host.
            0 -> AppNavigation.AppNavHost(
                receiver as NavHostController,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> PaymentMethodViews.PaymentMethodView(
                receiver as PaymentMethods,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // Kinds 2 to 5 call Content on the receiver object itself, instead of passing the
            // receiver to a static view function.
            2 -> (receiver as PaymentOptionsFragment).Content(p1, updateChangedFlags(changedFlags or 1))
            3 -> (receiver as DemographicsThanksFragment).Content(p1, updateChangedFlags(changedFlags or 1))
            4 -> (receiver as RatingThanksFragment).Content(p1, updateChangedFlags(changedFlags or 1))
            5 -> (receiver as PaymentOptionsActivity).Content(p1, updateChangedFlags(changedFlags or 1))
            6 -> VoucherViews.CountryBasedVoucherView(
                receiver as CountryBasedVoucher,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Any kind outside 0 to 7 falls to else, which treats the receiver as a
            // TagContainerView.
            7 -> VoucherViews.CurrencyBasedVoucherView(
                receiver as CurrencyBasedVoucher,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            else -> (receiver as TagContainerView).renderTags(p1, updateChangedFlags(changedFlags or 1))
        }
    }
}
