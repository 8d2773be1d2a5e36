package app.config

import android.app.Activity
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.util.DisplayMetrics
import com.app.tgtg.model.remote.user.response.AddressField

// App-wide settings read from the device.
class AppConfig(private val tenthsOfScreen: Int, private val marginDp: Int) {

    // Units follow the measurement system of the device locale: the US and UK systems use miles
    // and pounds, SI uses kilometres and kilograms.
    val isImperial: Boolean
        get() = LocaleData.getMeasurementSystem(ULocale.getDefault()) != LocaleData.MeasurementSystem.SI

    // A column takes the given tenths of the screen width, less the margin: (7, 0) on a screen
    // 1080 px wide gives 756.
    fun getColumnWidth(activity: Activity): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return (metrics.widthPixels - marginDp * metrics.density).toInt() * tenthsOfScreen / 10
    }

    companion object {
        private val instance = AppConfig(10, 0)

        @JvmStatic
        fun getInstance(): AppConfig = instance

        /**
         * The fields of the address form for the country [countryCode], in their order: the
         * Netherlands write street, house number and addition apart, Italy adds the province.
         */
        @JvmStatic
        fun addressFormat(countryCode: String?): List<AddressField> = when (countryCode?.uppercase()) {
            "NL" -> listOf(AddressField.STREET_NAME, AddressField.HOUSE_NUMBER, AddressField.HOUSE_NUMBER_ADDITION, AddressField.POSTAL_CODE, AddressField.CITY)
            "IT" -> listOf(AddressField.ADDRESS_LINE1, AddressField.ADDRESS_LINE2, AddressField.POSTAL_CODE, AddressField.CITY, AddressField.STATE)
            else -> listOf(AddressField.ADDRESS_LINE1, AddressField.ADDRESS_LINE2, AddressField.POSTAL_CODE, AddressField.CITY)
        }
    }
}
