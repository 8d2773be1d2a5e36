/*
 * Handles clicks on the store-login intro screen by kind. Kind 0 and other kinds except 1 pass a
 * navigation action id to the view model's navigationEvents. Kind 1 flips the isBusinessMode
 * preference, sets a success result and finishes the activity. The value is cast to a View but not
 * used otherwise.
 */
package app.storelogin

import android.view.View
import app.data.impact.PreferenceMigrator
import app.event.UiEvent
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginIntroFragment

/** Click handlers of [StoreLoginIntroFragment]; [kind] 1 toggles business mode and closes the activity. */
class StoreLoginIntroClickHandler(
    private val fragment: StoreLoginIntroFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val it = value as View
        when (kind) {
            0 -> {
                fragment.viewModel.navigationEvents.i(UiEvent(R.id.action_storeLoginIntroFragment_to_recommendStoreFragment))
            }
            1 -> {
                // A missing preference counts as false, so the first click stores true.
                val isBusinessMode = !PreferenceMigrator.settings.getBoolean("isBusinessMode", false)
                // apply updates the in-memory value at once and writes it to disk later, so later
                // reads already see the flipped flag.
                PreferenceMigrator.settings.edit().putBoolean("isBusinessMode", isBusinessMode).apply()
                val activity = fragment.getActivity()
                // The value -1 is Activity.RESULT_OK, so the calling activity gets a success
                // result when this one finishes.
                activity?.setResult(-1)
                val activity2 = fragment.getActivity()
                activity2?.finish()
            }
            else -> {
                fragment.viewModel.navigationEvents.i(UiEvent(R.id.action_storeLoginInfoFragment_to_storeLoginFragment))
            }
        }
    }
}
