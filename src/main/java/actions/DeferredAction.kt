package actions

import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import postpurchase.BannerType

/**
 * Work a flow's collector defers until its screen is resumed. Kind 26 is the post-purchase flow's
 * step: the activity handles [value] as it does every step.
 */
class DeferredAction(private val kind: Int, private val target: Any, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 26) {
            PostPurchaseActivity.handleState(target as PostPurchaseActivity, value as BannerType)
        }
        return Unit
    }
}
