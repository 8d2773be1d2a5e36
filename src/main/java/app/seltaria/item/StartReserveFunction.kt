/*
 * Function object run when a reservation starts on the item screen. It opens the charity checkout
 * bottom sheet for the item, passing the entry page and filler type saved in the view model's
 * SavedStateHandle plus a fixed return URL, shows it under the tag CHECKOUT, then logs a
 * need-to-know screen event with source Item_View.
 */
package app.seltaria.item

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.charity2.CharityCheckoutSheetCallback
import app.ui.support.CharityCheckoutSheets
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.BasicItem

class StartReserveFunction(private val activity: SeltaRiaItemActivity) : (BasicItem) -> Unit {
    override fun invoke(item: BasicItem) {
        val host = activity
        val itemDetailViewModel = host.viewModel
        val savedStateHandle = itemDetailViewModel.savedStateHandle
        // Both enter_from and fillerType are read as nullable; a missing key passes null to the
        // sheet.
        val sourcePage = savedStateHandle.get<String>("enter_from")
        val returnURl = "adyencheckout://itemview.example"
        val fillerType = savedStateHandle.get<String>("fillerType")
        val sheet = CharityCheckoutSheets.newInstance(item, sourcePage, returnURl, fillerType, false, CharityCheckoutSheetCallback())
        sheet.show(host.supportFragmentManager, "CHECKOUT")
        // Tracking reads the view model's current errorFlow value, not the reserved item; when it
        // is null, ITEM_TYPE is left out.
        val item2 = itemDetailViewModel.errorFlow.value
        val params = listOfNotNull(
            AnalyticsParam.SOURCE to "Item_View",
            item2?.let { AnalyticsParam.ITEM_TYPE to it.itemTypeForTrackingValue() }
        ).toMap()
        itemDetailViewModel.trackEvent(AnalyticsEvent.SCREEN_NEED_TO_KNOW, params)
    }
}
