/*
 * Redraws the user badge banner through BannerComposables.UserBadgeBanner, handing back the
 * captured modifier, data, click handler and defaults together with the composer it is given.
 */
package app.badge.ui

import T.t_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner.BannerComposables
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail

/**
 * Restart callback that draws the user badge banner again with the captured arguments.
 */
class BadgeBannerContent(
    val modifier: Modifier,
    val data: UserBadgeBannerDetail,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        val changed = this.changed
        when (index) {
            0 -> {
                // Both branches match, so index changes nothing; the captured changed value gets
                // its lowest bit set before t_2.a1, and force is unused.
                val flags = t_2.a1(changed or 1)
                BannerComposables.UserBadgeBanner(modifier, data, onClick, composer, flags, defaults)
            }
            else -> {
                val flags = t_2.a1(changed or 1)
                BannerComposables.UserBadgeBanner(modifier, data, onClick, composer, flags, defaults)
            }
        }
    }
}
