package com.app.tgtg.model.remote.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How many minutes of hot shower the saved CO2e equals. */
@Serializable
data class ProfilePageCO2SavedHotShower(
    @SerialName("in_minutes") val inMinutes: Int? = null,
)
