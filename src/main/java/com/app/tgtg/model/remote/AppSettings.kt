/*
 * Carries app-wide settings from the server: legal and blog links, a bank fee, warning flags, the
 * open-app message and the country list. They are read from JSON through fromJson.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppSettings(
    @SerialName("privacy_url") val privacyUrl: String? = null,
    @SerialName("terms_url") val termsUrl: String? = null,
    @SerialName("manufacturer_terms_url") val manufacturerTermsUrl: String? = null,
    @SerialName("user_referral_terms_url") val userReferralTermsUrl: String? = null,
    @SerialName("bank_transaction_fee") val bankTransactionFee: com.app.tgtg.model.remote.payment.Price? = null,
    @SerialName("show_card_issue_warning") val showCardIssueWarning: Boolean = false,
    /** The page of a message the app shows when it opens; block_app keeps the user on it. */
    @SerialName("on_app_open") val onAppOpen: String? = null,
    @SerialName("block_app") val blockApp: Boolean = false,
    val countries: List<String> = emptyList(),
    @SerialName("blog_url") val blogUrl: String? = null,
) : Parcelable {
    companion object {
        /**
         * One lenient Json is built once for the companion; with ignoreUnknownKeys, server keys
         * this class does not declare are skipped instead of failing the decode.
         */
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun fromJson(s: String): AppSettings = json.decodeFromString(serializer(), s)
    }
}
