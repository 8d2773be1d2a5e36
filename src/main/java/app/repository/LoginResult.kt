package app.repository

import app.data.impact.AppPreferences
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse

/** Keeps the badge banner history (what the discover banner last showed) in step with the server. */
object LoginResult {
    /** Records [badge] as the history's badge in progress and saves the history. */
    @JvmStatic
    fun saveInProgressBadge(history: UserBadgeBannerDetailsResponse, badge: UserBadgeBannerDetail) {
        history.latestInProgressBadge = badge
        AppPreferences.saveBadgeBannerHistory(history.toJson())
    }
}
