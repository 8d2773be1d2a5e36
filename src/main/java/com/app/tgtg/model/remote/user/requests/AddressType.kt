package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
    HOME, WORK, OTHER, UNKNOWN,
    ;

    companion object {
        /** The address step's name for a work address (its office radio button). */
        @JvmField val OFFICE = WORK
    }
}
