package com.app.tgtg.model.remote

import com.app.tgtg.R
import kotlinx.serialization.Serializable

/** The demographics questions; each names its question and the text that explains it (string ids). */
@Serializable
enum class DemographicsScreens(val question: Int, val details: Int) {
    GENDER(R.string.menu_title_gender, R.string.demographics_gender_details),
    AGE(R.string.menu_title_birth_date, R.string.demographics_age_details),
    DIETARY(R.string.menu_title_dietary, R.string.demographics_dietary_details),
    CONTACT_INFO(R.string.demographics_contact_info_question, R.string.demographics_contact_info_details),
}
