/*
 * Returns a composable lambda that takes padding values from its caller and draws the profile
 * tab's content, with the fragment, its view model and repositories supplying every card's data
 * and click target. When the device is offline it shows the offline error view; when a page has
 * loaded it stacks the orders card, optional reward, referral, savings, loyalty and badge cards,
 * and a clickable version line in one scrolling column. The shared dimens state passes the bottom
 * padding chosen while handling orders down to the version text, so orders must be composed before
 * that text. A generic error, when flagged, is drawn after whichever branch ran.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.data.impact.PreferenceMigrator
import app.main.nav.isNetworkConnected
import app.userreferral.ReferralCardView
import app.wrappers.DispatchFunction1
import cards.BadgesCard
import cards.OrdersCard
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import impact.Co2SavedCard
import savings.MoneySavedCard
import theme.AppColors
import theme.AppTypography

/**
 * The three state objects are read inside the lambda, so changing them recomposes the page, while
 * profilePage is fixed when the lambda is built; a null page with a connection draws nothing but
 * the possible generic error.
 */
internal fun ProfileContent(
    fragment: ProfileFragment,
    profilePage: ProfilePageResponse?,
    rewardCardVisibleState: MutableState<Boolean>,
    dimens: MutableIntState,
    showGenericError: State<Boolean>,
): @Composable (PaddingValues) -> Unit = { values ->
    val context = fragment.requireContext()
    if (!isNetworkConnected(context)) {
        // The offline check comes first, so a loaded page is never drawn while disconnected; it is
        // only re-evaluated when this lambda recomposes.
        fragment.showErrors(GenericErrors.Offline, values)
    } else if (profilePage != null) {
        Column(
            modifier = Modifier
                .background(AppColors.screenBackground, RectangleShape)
                .padding(values)
                .fillMaxWidth()
                .fillMaxHeight()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val pendingOrders = profilePage.pendingOrders
            // The orders card gets the page if a completed order exists, otherwise the page only
            // when pending orders exist: no completed order and two pending passes the page and
            // switches the padding, while neither passes null.
            val pendingPage = if (!pendingOrders.isNullOrEmpty()) {
                // Pending orders switch the bottom padding under the version text
                dimens.intValue = 2131166076
                profilePage
            } else {
                null
            }
            OrdersCard(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = dimensionResource(2131166088),
                        top = dimensionResource(2131166088),
                        end = dimensionResource(2131166088),
                    ),
                if (profilePage.latestCompletedOrder != null) profilePage else pendingPage,
                { fragment.viewModel.onOrdersClicked() },
                { fragment.viewModel.onOrderHistoryClicked() },
                { first, second -> fragment.viewModel.onOrderAction(first, second) },
            )

            // All three conditions must hold: the page flag, the user repository's visibility
            // check and the reward not yet dismissed.
            if (profilePage.showSpecialRewardCard && fragment.viewModel.userRepository.isRewardVisible()) {
                if (!fragment.viewModel.rewardRepository.isRewardCardDismissed()) {
                    // The card is visible while rewardCardVisibleState is false; once that state
                    // turns true (SpecialRewardCard is handed it), the fade, shrink and slide exit
                    // plays together.
                    AnimatedVisibility(
                        visible = !rewardCardVisibleState.value,
                        exit = fadeOut() + shrinkVertically() + slideOutVertically(),
                    ) {
                        SpecialRewardCard(fragment, rewardCardVisibleState)
                    }
                }
            }

            if (fragment.viewModel.userRepository.currentUser().mobileUserReferral != null) {
                // The factory casts the result of DispatchFunction1(8) to a ReferralCardView when
                // the view is first created; update rebinds it to the current referral and
                // fragment on each recomposition.
                fragment.viewModel.userRepository.currentUser().mobileUserReferral?.let { referral ->
                    AndroidView(
                        factory = { viewContext -> DispatchFunction1(8).invoke(viewContext) as ReferralCardView },
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        update = { view -> view.bind(referral, fragment) },
                    )
                }
            }

            // Weight 1f on both cards splits the row equally; their inner edges use a second
            // dimension resource for the gap between them.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Co2SavedCard(
                    Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(
                            start = dimensionResource(2131166088),
                            top = dimensionResource(2131166088),
                            end = dimensionResource(2131166100),
                        ),
                    2132019026,
                    profilePage.dranoNia,
                    { fragment.viewModel.onCo2SavedClicked() },
                )
                MoneySavedCard(
                    Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(
                            start = dimensionResource(2131166100),
                            top = dimensionResource(2131166088),
                            end = dimensionResource(2131166088),
                        ),
                    2132019028,
                    profilePage.telvaRex,
                    { fragment.viewModel.onTelvaRexClicked() },
                )
            }

            // The loyalty card needs a loyalty card on the current user and the "isBusinessMode"
            // preference false, which is also the default when that key is unset.
            if (fragment.viewModel.userRepository.currentUser().mobileUserLoyaltyCard != null
                && !PreferenceMigrator.settings.getBoolean("isBusinessMode", false)
            ) {
                AndroidView(
                    factory = { viewContext -> DispatchFunction1(9).invoke(viewContext) as LoyaltyCardView },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    update = { view -> view.bind(fragment) },
                )
            }

            // The badges card only appears when the current user has badge details, and those
            // details are passed straight through.
            if (fragment.viewModel.userRepository.currentUser().userBadgeDetails != null) {
                BadgesCard(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    fragment.viewModel.userRepository.currentUser().userBadgeDetails,
                    { fragment.viewModel.onBadgesClicked() },
                )
            }

            // The bottom padding comes from dimens, which keeps the caller's value unless pending
            // orders changed it above; tapping the line calls onVersionClicked.
            Text(
                text = "24.7.3 (20930)",
                modifier = Modifier
                    .padding(
                        start = dimensionResource(2131166088),
                        top = dimensionResource(2131166095),
                        end = dimensionResource(2131166088),
                        bottom = dimensionResource(dimens.intValue),
                    )
                    .fillMaxWidth()
                    .clickable { fragment.viewModel.onVersionClicked() },
                style = AppTypography.caption.copy(color = AppColors.versionText, textAlign = TextAlign.Center),
            )
        }
    }

    if (showGenericError.value) {
        // This sits outside both branches, so the generic error view can be drawn on top of the
        // page or the offline view, using the same padding.
        fragment.showErrors(GenericErrors.Generic, values)
    }
}
