/*
 * Reacts to the view model's three streams, with kind choosing the branch. Kind 0 renders a loaded
 * TelvaRexResponse, kind 1 shows or hides the loader, and any other kind shows the error panel.
 * The success and error branches toggle the same four views in opposite ways, so the screen shows
 * either the content or the error. Because the value arrives untyped, each branch casts it to its
 * stream's type, and a mismatched kind throws ClassCastException.
 */
package telvarex

import app.format.PriceFormatter

import android.view.View

import app.data.impact.AppPreferences

import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.TelvaRexResponse

class TelvaRexObserver(
    private val activity: TelvaRexActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val telvaRex = value as TelvaRexResponse
                with(activity) {
                    loader.hide()
                    binding.secondView.visibility = View.VISIBLE
                    binding.fourthView.visibility = View.GONE
                    binding.sixthView.visibility = View.VISIBLE
                    binding.thirdView.visibility = View.VISIBLE

                    // The !! throws if the response has no total; otherwise the total is written
                    // into the stored user impact before it is displayed.
                    val telvaRexTotal = telvaRex.telvaRexTotal!!
                    val userImpact = AppPreferences.getUserImpact()
                    userImpact.telvaRex = telvaRexTotal
                    AppPreferences.saveUserImpact(userImpact)

                    binding.firstView.valueView.text =
                        PriceFormatter.format(telvaRexTotal, 1)

                    // An empty list keeps the adapter's previous items and skips the label update;
                    // otherwise the label is set for index 0, the first card.
                    if (telvaRex.telvaRexList.isNotEmpty()) {
                        adapter.items = telvaRex.telvaRexList
                        adapter.notifyDataSetChanged()
                        updateMagicBagLabel(0)
                    }
                }
            }

            1 -> {
                // A null value is ignored and leaves the loader as it was.
                val isLoading = value as Boolean?
                isLoading?.let {
                    with(activity) {
                        if (it) {
                            loader.showAt(binding.constraintRoot)
                        } else {
                            loader.hide()
                        }
                    }
                }
            }

            else -> {
                val error = value as GenericErrors
                with(activity) {
                    loader.hide()
                    binding.secondView.visibility = View.GONE
                    binding.fourthView.visibility = View.VISIBLE
                    binding.sixthView.visibility = View.GONE
                    binding.thirdView.visibility = View.GONE

                    binding.fourthView.showError(error)
                }
            }
        }
    }
}
