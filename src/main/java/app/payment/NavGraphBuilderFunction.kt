/*
 * Builds the Compose navigation graph for a PaymentOptionsFragment in two stages. Kind 0 picks a
 * start route from the current item and the view model. It then nests a graph named checkout_flow
 * whose contents come from a second instance of this class with kind 1. That instance registers
 * the six routes and passes the shared paymentOptions state and bottom-sheet flag down to the
 * screens that use them.
 */
package app.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.app.tgtg.model.remote.item.response.ItemType

public class NavGraphBuilderFunction(val fragment: PaymentOptionsFragment, val paymentOptions: State<*>, val paymentOptionsBottomSheet: MutableState<Boolean>, val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> {
                var startDestination = "donation"
                val itemType = fragment.viewModel.currentItem()?.itemType
                // Examples: a CHARITY item with a charity selected starts at allergens, and
                // without one at charity; GROUP_BUY starts at checkout; any other type, or no
                // item, starts at donation when isDonation is true and at allergens otherwise.
                when (itemType) {
                    ItemType.CHARITY -> {
                        if (fragment.viewModel.isCharitySelected) {
                            startDestination = "allergens"
                        } else {
                            startDestination = "charity"
                        }
                    }
                    ItemType.GROUP_BUY -> {
                        startDestination = "checkout"
                    }
                    else -> {
                        startDestination = if (fragment.viewModel.isDonation) "donation" else "allergens"
                    }
                }
                builder.navigation(startDestination = startDestination, route = "checkout_flow", builder = NavGraphBuilderFunction(fragment, paymentOptions, paymentOptionsBottomSheet, 1))
            }
            else -> {
                builder.composable("allergens") { AllergensSectionContent(fragment)(this, it) }
                // charity and parcelAddress both use OrderSectionContent and are told apart only
                // by its second argument, 0 or 1.
                builder.composable("charity") { OrderSectionContent(fragment, 0)(this, it) }
                // The cast to State<List<*>> is unchecked, so a state holding another type only
                // fails where the screen reads it.
                builder.composable("checkout") { CheckoutScreenContent(paymentOptionsBottomSheet, paymentOptions as State<List<*>>, fragment)(this, it) }
                builder.composable("parcelAddress") { OrderSectionContent(fragment, 1)(this, it) }
                builder.composable("errorView") { CreateOrderStateContent(fragment)(this, it) }
                builder.composable("donation") { ScreenLambda(0, fragment, paymentOptions, paymentOptionsBottomSheet)(this, it, currentComposer, 0) }
            }
        }
    }
}
