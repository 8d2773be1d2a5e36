/*
 * Renders the view model's outputs on the dranonia screen, with mode picking the stream: mode 0
 * takes a DranoNiaResponse, stores its value in the saved user impact and fills the cards, mode 1
 * takes the loading flag, and any other mode takes an error. For NoDranoNia errors the retry
 * action is replaced with a navigator that leaves for Discover.
 */
package dranonia.support

import android.view.View.GONE
import android.view.View.VISIBLE
import app.config.AppConfig
import app.data.impact.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.DranoNiaResponse
import java.text.NumberFormat

class DranoNiaObserver(
    val activity: DranoNiaActivity,
    val mode: Int,
) : ((Any?) -> Unit) {

    override fun invoke(data: Any?) {
        when (mode) {
            // A response means loading is over, so the loader is hidden and the content is shown
            // in place of any earlier error view.
            0 -> (data as DranoNiaResponse).let { response ->
                activity.loader.hide()

                with(activity.binding) {
                    scrollView.visibility = VISIBLE
                    errorView.visibility = GONE
                    controls.content.visibility = VISIBLE
                }

                val savedValue = response.dranoNiaValue
                // Only dranoNia is changed on the loaded object before it is saved back.
                AppPreferences.loadUserImpact().apply {
                    dranoNia = savedValue
                    AppPreferences.saveUserImpact(this)
                }

                with(activity.binding) {
                    // Imperial output truncates after converting, e.g. 10 kg gives 22.046, shown
                    // as 22.
                    cardRow.valueView.text = if (AppConfig.getInstance().isImperial) {
                        // Kilograms to pounds
                        activity.getString(R.string.cwv_ponds).format((savedValue * 2.2046).toInt())
                    } else {
                        activity.getString(R.string.kg_co2e).format(savedValue)
                    }

                    with(electricity) {
                        counterView.text = activity
                            .getString(R.string.kWh_total)
                            .format(response.savedElectricity?.value)

                        counterView.contentDescription = activity
                            .getString(R.string.cw_kWh_desc)
                            .format(response.savedElectricity?.value)
                    }

                    with(smartPhone) {
                        // NumberFormat.getInstance() uses the default locale, so 1234 reads 1,234
                        // in an English locale.
                        counterView.text = response.savedSmartPhoneCharges?.value?.let { NumberFormat.getInstance().format(it) }.toString()
                    }

                    with(coffee) {
                        counterView.text = response.savedCupsOfCoffee?.value?.let { NumberFormat.getInstance().format(it) }.toString()
                    }

                    with(hotShower) {
                        // Requires savedHotShower and its minutes to be present; otherwise this
                        // throws NullPointerException.
                        val minutes = response.savedHotShower?.inMinutes!!

                        // minutes both selects the plural form and fills the number in it.
                        counterView.text = activity.resources.getQuantityString(
                            R.plurals.showers_quantity,
                            minutes,
                            minutes,
                        )
                    }
                }
            }

            // A null flag is ignored and leaves the loader as it is.
            1 -> (data as Boolean?)?.let { isLoading ->
                if (isLoading) {
                    activity.loader.showAt(activity.binding.root)
                } else {
                    activity.loader.hide()
                }
            }

            else -> (data as GenericErrors).let { error ->
                if (error is GenericErrors.NoDranoNia) {
                    activity.showError(
                        error = GenericErrors.NoDranoNia(
                            retryAction = DranoNiaNavigator(
                                activity = activity,
                                mode = 1,
                            ),
                        ),
                    )
                } else {
                    activity.showError(error)
                }
            }
        }
    }
}
