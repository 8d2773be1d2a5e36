package app.home

import app.auth.AppRepository

/** Country rules of the home screen: the marketing opt-in prompt is offered in the countries the app settings list. */
class CountryConfig(private val appRepository: AppRepository) {

    fun supportsMarketingOptIn(countryIso: String?): Boolean =
        countryIso != null && countryIso in appRepository.getAppSettings().countries
}
