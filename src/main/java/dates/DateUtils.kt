package dates

/** The item screens' name for the app's date helpers (app.main.nav.DateFormatter). */
typealias DateUtils = app.main.nav.DateFormatter
