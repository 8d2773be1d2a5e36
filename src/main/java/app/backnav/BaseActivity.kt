package app.backnav

/** The activity class the back-navigation and saved-state helpers work on: AndroidX ComponentActivity. */
typealias BaseActivity = androidx.activity.ComponentActivity
