package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
    HOME, WORK, OTHER, UNKNOWN,
}
