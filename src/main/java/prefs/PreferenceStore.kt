package prefs

/** MainActivity's name for the app's preference files: [app.data.impact.AppPreferences]. */
typealias PreferenceStore = app.data.impact.AppPreferences
