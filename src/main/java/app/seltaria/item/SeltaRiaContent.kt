/*
 * Renders the item screen from the activity's state. A non-null reservationState means the flow
 * has ended: false shows a toast, then the screen leaves either by opening the main activity, when
 * it is task root, or by finishing. Otherwise it shows a logo animation while a focused item has
 * no details, or the flash sale content once details exist, wiring its callbacks to the view
 * model, store view, allergen popup, checkout and back handling.
 */
package app.seltaria.item

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.di.Navigator
import app.seltaria.item.ui.FlashSaleItemContent
import app.main.nav.MainActivityNavigator
import app.navigation.NavActionHandler
import app.ui.animation.LogoAnimation
import app.ui2.PopupBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.launch

@Composable
fun seltaRiaItemContent(reservationState: Boolean?, activity: SeltaRiaItemActivity, focusedItem: Boolean, itemDetails: SeltaRiaItem?) {
    if (reservationState != null) {
        if (!reservationState) {
            val context = activity
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(2132018107), 0).show()
        }
        if (!activity.isFinishing) {
            val host = activity
            // As task root there is no activity below to return to, so the main screen is started
            // instead of just finishing.
            if (host.isTaskRoot) {
                val locNavigator = MainActivityNavigator(host)
                locNavigator.fromWidget = false
                locNavigator.start()
            } else {
                host.finish()
            }
        }
    } else {
        // When focusedItem is false and itemDetails is null, nothing is drawn.
        if (focusedItem && itemDetails == null) {
            LogoAnimation()
        } else {
            if (itemDetails != null) {
                val viewModel = activity.viewModel
                // collectAsState recomposes this content whenever expandedFlow changes; the
                // current value is passed as announceText.
                val isFavorite = viewModel.expandedFlow.collectAsState().value
                // The favorite click flips local state before the request completes, then reports
                // the value read from expandedFlow after the flip.
                FlashSaleItemContent(
                    flashSale = itemDetails,
                    announceText = isFavorite,
                    showDetails = focusedItem,
                    stringResProvider = activity.stringResProvider,
                    onAddToFavoritesClicked = {
                        viewModel.expandedState.value = !viewModel.expandedState.value
                        viewModel.viewModelScope.launch { viewModel.markFavoritesChanged(itemDetails) }
                        val isFavoriteNow = viewModel.expandedFlow.value
                        viewModel.viewModelScope.launch { viewModel.reportFavoriteChange(isFavoriteNow, itemDetails) }
                    },
                    onStartReserve = StartReserveFunction(activity),
                    onProfileClick = {
                        val storePayload = itemDetails.store
                        Navigator.openStoreView(activity, null, storePayload, null, null, null)
                    },
                    onAllergensClicked = {
                        val allergenUrl = itemDetails.information.allergensInfo?.url
                        val allergenDescription = itemDetails.information.allergensInfo?.description
                        val allergenTitle = itemDetails.information.allergensInfo?.title ?: activity.getString(2132017197)

                        val messageText = if (!allergenDescription.isNullOrEmpty()) {
                            // A non-empty description wins over both the URL and the default
                            // message.
                            itemDetails.information.allergensInfo?.description
                        } else if (!allergenUrl.isNullOrEmpty()) {
                            // The two placeholders receive an opening anchor and its closing tag,
                            // so for a URL U the link text is wrapped as <a href='U'> ... </a>.
                            String.format(activity.resources.getString(R.string.allergies_bottom_sheet_message), "<a href='$allergenUrl'>", "</a>")
                        } else {
                            activity.resources.getString(R.string.allergies_bottom_sheet_message_default)
                        }

                        val dialog = PopupBuilder(activity).apply {
                            // Falls back to a string resource title when allergensInfo or its
                            // title is null.
                            title = allergenTitle
                            lottieUrl = "star.json"
                            // The message is linkified whenever a URL exists, even when the
                            // description was chosen over it.
                            linkifyMessage = !allergenUrl.isNullOrEmpty()
                            message = messageText
                            setPrimaryButtonText(2132017191)
                        }
                        dialog.show()
                    },
                    onAnalyticsEvent = { eventName, parameters ->
                        viewModel.trackEvent(eventName, parameters)
                    },
                    onFinished = NavActionHandler(29),
                    onUseBackNav = {
                        activity.backCallback.handleOnBackPressed()
                    },
                    onBannerClick = { isClicked, item ->
                        viewModel.trackOnBannerClicked(isClicked, item)
                    }
                )
            }
        }
    }
}
