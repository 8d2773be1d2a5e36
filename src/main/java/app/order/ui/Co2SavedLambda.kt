/*
 * Copies one equivalent figure from a CO2-saved profile record into two mutable states: the figure
 * as text and the given unit unchanged. Kind picks the figure: 0 is electricity, 1 is smartphone
 * charges, 2 is cups of coffee, and anything else is hot-shower minutes. Kinds 1 and 2 format
 * through the default locale's NumberFormat. Kind 0 and the else case use plain toString, so they
 * show no grouping separators.
 */
package app.order.ui

import app.ui.compose.runtime.MutableState
import app.ui.compose.runtime.setValue
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import java.text.Format
import java.text.NumberFormat

class Co2SavedLambda(
    val saved: ProfilePageCO2Saved,
    val unit: String,
    val co2eValue: MutableState,
    val co2eUnit: MutableState,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val savedElectricity = saved.savedElectricity
                // If savedElectricity or its value is null, the whole expression is null and
                // toString gives the text "null".
                co2eValue.setValue((savedElectricity?.value).toString())
                co2eUnit.setValue(unit)
            }
            1 -> {
                val instance: Format = NumberFormat.getInstance()
                val savedSmartPhoneCharges = saved.savedSmartPhoneCharges
                // The value is grouped for the default locale, so 1234 shows as "1,234" in
                // English. A null value becomes the text "null".
                co2eValue.setValue(savedSmartPhoneCharges?.value?.let { instance.format(it) }.toString())
                co2eUnit.setValue(unit)
            }
            2 -> {
                // A new NumberFormat is fetched on each call, so a change of the default locale
                // shows on the next call.
                val instance: Format = NumberFormat.getInstance()
                val savedCupsOfCoffee = saved.savedCupsOfCoffee
                co2eValue.setValue(savedCupsOfCoffee?.value?.let { instance.format(it) }.toString())
                co2eUnit.setValue(unit)
            }
            else -> {
                val savedHotShower = saved.savedHotShower
                // This branch reads inMinutes rather than value, and a missing record also becomes
                // "null".
                co2eValue.setValue((savedHotShower?.inMinutes).toString())
                co2eUnit.setValue(unit)
            }
        }
        return Unit
    }
}
