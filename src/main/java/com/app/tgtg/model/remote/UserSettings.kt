package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.app.tgtg.model.remote.user.response.UserReferralResponse

@Parcelize
@Serializable
data class UserSettings(
    @SerialName("my_store_url") val myStoreUrl: String? = null,
    val email: String? = null,
    @SerialName("user_type") val userType: UserType = UserType.USER,
    @SerialName("is_business") val isBusiness: Boolean = false,
    @SerialName("is_charity_user") val isCharityUser: Boolean = false,
    @SerialName("show_manufacturer_items") val showManufacturerItems: Boolean = false,
    @SerialName("store_referral_url") val storeReferralUrl: String? = null,
    @SerialName("careers_url") val careersUrl: String? = null,
    @SerialName("mobile_user_referral") var mobileUserReferral: UserReferralResponse? = null,
) : Parcelable
