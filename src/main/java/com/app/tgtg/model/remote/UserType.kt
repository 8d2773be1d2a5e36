/*
 * The user kinds the server reports; UserSettings falls back to USER.
 */
package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    USER, UNKNOWN,
}
