package almeza

/** Clears the view model's flag. */
internal suspend fun resetFlagCoroutine(viewModel: AlmeZaViewModel) {
    // StateFlow skips equal values, so repeated calls emit nothing new.
    viewModel.shownMutable.emit(false)
}
