package app.donation.ui

import com.app.tgtg.activities.donations.DonationActivity
import app.helpers.ActivityNavigator
import app.util.CollectionUtils

suspend fun collectDonation(activity: DonationActivity) {
    // collect suspends until the flow ends or is cancelled. Each emission applies the insets
    // again.
    activity.insetsFlow.collect { insets ->
        CollectionUtils.animateIn(activity.binding.ibBackContainer, insets.bottomInset, 0, 13)
        CollectionUtils.animateIn(activity.binding.titleEnd, insets.bottomInset, 0, 13)
        ActivityNavigator.addBottomMargin(activity.binding.btnPositive, insets.buttonMargin)
    }
}
