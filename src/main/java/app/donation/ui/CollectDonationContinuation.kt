/*
 * Lays out the donation screen's edges from each inset value the flow emits: the back container
 * and title get the top inset, and the positive button gets the bottom offset.
 */
package app.donation.ui

import com.app.tgtg.activities.donations.DonationActivity
import app.main.nav.AppUtilsKt as ActivityNavigator
import app.util.CollectionUtils

suspend fun collectDonation(activity: DonationActivity) {
    activity.insetsFlow.collect { insets ->
        CollectionUtils.animateIn(activity.binding.ibBackContainer, insets.top, 0, 13)
        CollectionUtils.animateIn(activity.binding.titleEnd, insets.top, 0, 13)
        ActivityNavigator.addBottomMargin(activity.binding.btnPositive, insets.bottomOffset)
    }
}
