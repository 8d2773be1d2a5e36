/*
 * Where the user stands with a badge: earned, under way, or not yet open.
 */
package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeUserStatus {
    ACHIEVED, IN_PROGRESS, LOCKED,
}
