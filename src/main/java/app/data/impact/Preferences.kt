package app.data.impact

/** The migrator's and location provider's name for [AppPreferences]. */
typealias Preferences = AppPreferences
