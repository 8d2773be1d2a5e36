/*
 * Passes badge lookups straight through to ApiService as suspending calls, with no caching or
 * changes to the results.
 */
package app.auth

import app.api.ApiService
import com.app.tgtg.model.remote.badge.request.UserBadgeDetailsRequest

class BadgeRepository(
    private val apiService: ApiService
) {

    suspend fun fetchUserBadgeDetails(request: UserBadgeDetailsRequest) =
        apiService.getUserBadgeDetails(request)

    suspend fun fetchBadges() = apiService.getUserBadges()
}
