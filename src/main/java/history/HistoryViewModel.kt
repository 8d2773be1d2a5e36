package history

/** The history screen's view model: the profile's (app.profile2.ProfileViewModel), which it is handed. */
typealias HistoryViewModel = app.profile2.ProfileViewModel
