package com.app.tgtg.model.remote

import kotlinx.serialization.Serializable

@Serializable
enum class DemographicsScreens {
    GENDER, AGE, DIETARY, CONTACT_INFO,
}
