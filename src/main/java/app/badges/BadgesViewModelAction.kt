package app.badges

/**
 * An action on the badges view model; [kind] 1 marks the open badge's achieved animation as played
 * (the details sheet calls it once the badge is shown), so it plays once per view model.
 */
class BadgesViewModelAction(@JvmField val viewModel: BadgesViewModel, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.animationPlayed = true
    }
}
