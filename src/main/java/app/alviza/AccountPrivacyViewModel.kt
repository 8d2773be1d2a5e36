package app.alviza

/** The privacy screen's name for the graph's AlviZaViewModel. */
typealias AccountPrivacyViewModel = alviza.AlviZaViewModel
