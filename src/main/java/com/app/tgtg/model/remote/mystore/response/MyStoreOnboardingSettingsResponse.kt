/*
 * Holds one optional URL that is decoded from JSON and can be passed inside an Android Parcel.
 */
package com.app.tgtg.model.remote.mystore.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MyStoreOnboardingSettingsResponse(@SerialName("my_store_onboarding_url") var myStoreOnboardingUrl: String? = null) : Parcelable
