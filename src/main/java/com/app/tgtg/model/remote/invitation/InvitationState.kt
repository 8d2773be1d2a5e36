package com.app.tgtg.model.remote.invitation

import kotlinx.serialization.Serializable

@Serializable
enum class InvitationState {
    PENDING, ACCEPTED, UNKNOWN,
}
