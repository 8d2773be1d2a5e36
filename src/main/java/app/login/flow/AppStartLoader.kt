package app.login.flow

/**
 * Loads the app start data and reports the result through [SplashViewModel.emitOnce].
 */
internal suspend fun SplashViewModel.loadAppStart() {
    // Only the first result is reported; later loads still fetch but are dropped.
    emitOnce(appStartRepository.fetchAppStart())
}
