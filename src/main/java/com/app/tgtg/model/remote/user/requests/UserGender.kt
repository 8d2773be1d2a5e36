/*
 * Enumerates genders for UserDemographicsUpdate, which keeps null when no gender is set.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.Serializable

@Serializable
enum class UserGender {
    MALE, FEMALE, OTHER, UNKNOWN,
}
