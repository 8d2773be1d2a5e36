package app.account.edit

import app.data.impact.PreferenceMigrator

/** Keeps the country the user picked in their profile, for the screens that start from it. */
class CountryStore {
    val store: CountryStore get() = this

    fun saveCountry(iso: String) {
        PreferenceMigrator.settings.edit().putString("user_country", iso).apply()
    }
}
