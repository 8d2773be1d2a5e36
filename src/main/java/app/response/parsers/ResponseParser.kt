/*
 * Acts as a single Function1 whose behaviour is fixed by dataFactoryId at construction. Ids 0 to
 * 10 cast the argument to h_2 and return the matching model type's parse result. Every other id
 * casts the argument to TransitionScope and returns an enter or exit transition, all four using
 * the same tween arguments.
 */
package app.response.parsers

import Uc.h_2

import animation.AnimatableFloat

import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.profile.ProfilePageOrders
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse

import content.TransitionScope

import transition.ComposeLambdaFactory

/**
 * Callers choose the branch once through the id; passing a value of the wrong type for that id
 * throws ClassCastException.
 */
class ResponseParser(val dataFactoryId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (dataFactoryId) {
            // A null value fails the non-null cast and throws instead of reaching parse.
            0 -> UserData.parse(value as h_2)
            1 -> UserSettings.Companion.parse(value as h_2)
            2 -> UserBadgeBannerDetail.parse(value as h_2)
            3 -> UserBadgeBannerDetailsResponse.parse(value as h_2)
            4 -> UserBadgeDetailsResponse.parse(value as h_2)
            5 -> UserBadgesResponse.parse(value as h_2)
            6 -> ProfilePageOrders.parse(value as h_2)
            7 -> ProfilePageResponse.parse(value as h_2)
            8 -> SpecialReward.parse(value as h_2)
            9 -> SpecialRewardsResponse.parse(value as h_2)
            10 -> UserReferralResponse.parse(value as h_2)
            // The second argument is 0 for ids 11 and 12 and 1 for 13 and above, while enter and
            // exit alternate: 11 enter, 12 exit, 13 enter.
            11 -> {
                val scope = value as TransitionScope
                ComposeLambdaFactory.enterTransition(scope, 0, AnimatableFloat.tween(300, 0, null, 6))
            }
            12 -> {
                val scope = value as TransitionScope
                ComposeLambdaFactory.exitTransition(scope, 0, AnimatableFloat.tween(300, 0, null, 6))
            }
            13 -> {
                val scope = value as TransitionScope
                ComposeLambdaFactory.enterTransition(scope, 1, AnimatableFloat.tween(300, 0, null, 6))
            }
            else -> {
                val scope = value as TransitionScope
                ComposeLambdaFactory.exitTransition(scope, 1, AnimatableFloat.tween(300, 0, null, 6))
            }
        }
    }
}
