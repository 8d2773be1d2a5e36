package app.ui.clicks

import app.badges.BadgesViewModel

/**
 * The effect run each time the selected badge id changes (LaunchedEffect's block, called with the
 * effect's scope and continuation): loads the details of the badge with that id from the overview
 * the view model holds, or closes them when the id is [noBadge].
 */
class BadgeDetailsEffect(
    @JvmField val noBadge: Int,
    @JvmField val viewModel: BadgesViewModel,
    @JvmField val badgeIdState: T.f0_2,
    @JvmField val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val id = (badgeIdState as T.W0_2).h()
        if (id == noBadge) {
            viewModel.loadBadgeDetails(null)
        } else {
            val badge = viewModel.badges.value?.badgeCollections.orEmpty().flatMap { it.badges }.firstOrNull { it.id == id }
            viewModel.loadBadgeDetails(badge?.name)
        }
        return Unit
    }
}
