/*
 * Fills a lazy grid from a UserBadgesResponse: a full-width header first, then for each badge
 * collection an optional title row, one grid item per badge and a separator row. The view model
 * and the empty-state callback reach only the header, while onBadgeClick goes to both the header
 * and every collection's items.
 */
package app.badge.ui

import H.h
import app.badges.BadgesViewModel
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse

class BadgeGridBuilder(
    @JvmField val data: UserBadgesResponse,
    @JvmField val viewModel: BadgesViewModel,
    @JvmField val onBadgeClick: (Any?) -> Unit,
    @JvmField val onEmptyStateCardClick: () -> Unit
) : Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit> {
    override fun invoke(lazyGrid: androidx.compose.foundation.lazy.grid.LazyGridScope) {
        val header = BadgeHeaderLambda(data, viewModel, onBadgeClick, onEmptyStateCardClick, 1)
        A0.C_2.j(lazyGrid, SpanLambda(3, 0), b0.b_2(true, 1629824529, header))
        // With no collections, only the header is added.
        for (collection in data.badgeCollections) {
            if (collection.title != null) {
                val sectionTitle = SectionTitleLambda(collection, 1)
                A0.C_2.j(lazyGrid, SpanLambda(3, 1), b0.b_2(true, -1600042523, sectionTitle))
            }
            val size = collection.badges.size
            val items = b0.b_2(true, 813489922, BadgeItemsLambda(0, collection, onBadgeClick))
            val span = H.A_2.j
            // The cast throws ClassCastException unless the scope passed in is an H.l_2.
            val gridScope = lazyGrid as H.l_2
            val content = H.i_2(null, H.j_2.i, span, items)
            gridScope.h.a(size, content)
            // a separator follows every collection except the final one
            if (gc.K_2.R(data.badgeCollections) != collection) {
                A0.C_2.j(lazyGrid, SpanLambda(3, 2), ComposableLambdaHolderTwo.cachedLambda)
            }
        }
    }
}
