/*
 * Stores the arguments for one of two detail screens and replays them when invoked: kind 0, set by
 * the UserBadgeDetailsResponse constructor, calls UserBadgeDetails, and kind 1 calls
 * CharityItemDetails. payload holds either model as a Parcelable and is cast back per kind.
 * changed is ORed with 1 and passed through T.t_2.a1 on each call, while changed1 goes through
 * unchanged.
 */
package app.badge.ui

import android.os.Parcelable
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.item.response.CharityItem
import details.CharityItemDetails
import details.UserBadgeDetails

class DetailSheetLambda : Function2<T.m_2, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val modifier: f0.o_2

    @JvmField
    val payload: Parcelable

    @JvmField
    val onDismiss: () -> Unit

    @JvmField
    val onCtaClick: (Any) -> Unit

    @JvmField
    val onFavoriteClick: (Any) -> Unit

    @JvmField
    val onDisplayed: () -> Unit

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int

    constructor(
        modifier: f0.o_2,
        response: UserBadgeDetailsResponse,
        onDismiss: () -> Unit,
        onCtaClick: (Any) -> Unit,
        onFavoriteClick: (Any) -> Unit,
        onDisplayed: () -> Unit,
        changed: Int,
        changed1: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.payload = response
        this.onDismiss = onDismiss
        this.onCtaClick = onCtaClick
        this.onFavoriteClick = onFavoriteClick
        this.onDisplayed = onDisplayed
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Takes onCtaClick before onDismiss, the reverse of the badge constructor; invoke passes them
     * back in each screen's own order, so swapping parameters here would swap the callbacks.
     */
    constructor(
        modifier: f0.o_2,
        item: CharityItem,
        onCtaClick: (Any) -> Unit,
        onFavoriteClick: (Any) -> Unit,
        onDismiss: () -> Unit,
        onDisplayed: () -> Unit,
        changed: Int,
        changed1: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.payload = item
        this.onCtaClick = onCtaClick
        this.onFavoriteClick = onFavoriteClick
        this.onDismiss = onDismiss
        this.onDisplayed = onDisplayed
        this.changed = changed
        this.changed1 = changed1
    }

    override fun invoke(invocationCount: T.m_2, lastCallBackInfo: Int) {
        when (kind) {
            // Example: changed 6 becomes 6 or 1 = 7 before T.t_2.a1, and changed 7 stays 7, so bit
            // 0 is always set.
            0 -> UserBadgeDetails(
                modifier,
                this.payload as UserBadgeDetailsResponse,
                onDismiss,
                onCtaClick,
                onFavoriteClick,
                onDisplayed,
                invocationCount,
                T.t_2.a1(this.changed or 1),
                this.changed1
            )

            else -> CharityItemDetails(
                modifier,
                this.payload as CharityItem,
                onCtaClick,
                onFavoriteClick,
                onDismiss,
                onDisplayed,
                invocationCount,
                T.t_2.a1(this.changed or 1),
                this.changed1
            )
        }
    }
}
