package app.config

import android.app.Activity
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.util.DisplayMetrics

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
    }
}
