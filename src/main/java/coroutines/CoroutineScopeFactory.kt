package coroutines

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap

object CoroutineScopeFactory {
    // libphonenumber's map of country calling codes to their regions.
    @JvmStatic
    fun regionCodeMap(): Map<Int, List<String>> = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
}
