package app.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.BannerComposables
import app.discover.DiscoverBannerAction
import app.discover.DiscoverFragment
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail

/** The discover screen's badge banner: the user's latest badge; a tap opens the badges screen. */
@Composable
fun BadgeBanners(fragment: DiscoverFragment, badge: UserBadgeBannerDetail) {
    BannerComposables.UserBadgeBanner(Modifier, badge, DiscoverBannerAction(fragment, 6))
}
