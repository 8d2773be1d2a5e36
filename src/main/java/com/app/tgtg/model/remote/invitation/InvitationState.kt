package com.app.tgtg.model.remote.invitation

import kotlinx.serialization.Serializable

/** Waiting for a friend (PENDING), taken by one (ACCEPTED), stopped by its sender (DISABLED), its order collected (FULFILLED). */
@Serializable
enum class InvitationState {
    PENDING, ACCEPTED, UNKNOWN, DISABLED, FULFILLED,
}
