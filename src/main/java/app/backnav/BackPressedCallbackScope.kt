package app.backnav

/** The back-press callback base that BackActionCallback and NavigationBackCallback extend. */
typealias BackPressedCallbackScope = androidx.activity.OnBackPressedCallback
