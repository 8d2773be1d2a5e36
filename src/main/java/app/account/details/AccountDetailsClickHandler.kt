/*
 * Dispatches clicks and errors on the account details screen, with the constructor's caseIndex
 * fixing one action per instance. Case 0 shows a short generic error toast. Cases 1 to 6 open the
 * editor for one field, and case 7 hands true to the view model's loadingState. Case 8, case 9 and
 * the fallback choose the home, work or other address type on the host activity. Gender, dietary
 * and the address choices also log an analytics event naming the screen.
 */
package app.account.details

import com.app.tgtg.model.remote.user.requests.AddressType
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.view.View
import android.widget.Toast
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import editdata.AccountDetailsField

/**
 * caseIndex is read on every call but never changes, so one instance always performs the same
 * action.
 */
class AccountDetailsClickHandler(
    private val fragment: AccountDetailsFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(caseIndex) {
            0 -> {
                // arg must be a Throwable here and a View in every other case; any other type
                // throws ClassCastException before the action runs.
                val e = arg as Throwable
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.generic_error_text), Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                val v = arg as View
                fragment.openEditData(AccountDetailsField.NAME)
            }
            2 -> {
                val v = arg as View
                fragment.openEditData(AccountDetailsField.GENDER)
                fragment.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    mapOf(Pair(AnalyticsParam.SCREEN, "gender"))
                )
            }
            3 -> {
                val v = arg as View
                fragment.openEditData(AccountDetailsField.DIETARY)
                fragment.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    mapOf(Pair(AnalyticsParam.SCREEN, "food_preferences"))
                )
            }
            4 -> {
                val v = arg as View
                fragment.openEditData(AccountDetailsField.EMAIL)
            }
            5 -> {
                val v = arg as View
                fragment.openEditData(AccountDetailsField.PHONE)
            }
            6 -> {
                val v = arg as View
                fragment.openEditData(AccountDetailsField.COUNTRY)
            }
            7 -> {
                val v = arg as View
                val shouldShowWarning = true
                fragment.viewModel.loadingState.i(shouldShowWarning)
            }
            8 -> {
                // Throws if the fragment is detached or hosted by another activity, since activity
                // is cast to AccountDetailsActivity without a check.
                val v = arg as View
                (fragment.activity as AccountDetailsActivity).selectAddressType(
                    type = AddressType.HOME
                )
                fragment.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    mapOf(Pair(AnalyticsParam.SCREEN, "poi_home")))
            }
            9 -> {
                val v = arg as View
                (fragment.activity as AccountDetailsActivity).selectAddressType(
                    type = AddressType.WORK
                )
                fragment.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    mapOf(Pair(AnalyticsParam.SCREEN, "poi_work"))
                )
            }
            else -> {
                // Any caseIndex outside 0 to 9, including negatives, lands here and selects OTHER.
                val v = arg as View
                (fragment.activity as AccountDetailsActivity).selectAddressType(
                    type = AddressType.OTHER
                )
                fragment.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    mapOf(Pair(AnalyticsParam.SCREEN, "poi_other")))
            }
        }
    }
}
