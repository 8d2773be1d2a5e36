package com.app.tgtg.model.remote.profile

import kotlinx.serialization.Serializable

/** How many smartphone charges the saved CO2e equals. */
@Serializable
data class ProfilePageCO2SavedSmartPhoneCharges(
    val value: Int? = null,
)
