/*
 * Models the signed-in user's settings from the server: identity, user type, business and charity
 * flags, opt-ins, links, loyalty card, badge summary, feature experiments and which demographic
 * screens to show. The companion's parse sets up a JsonBuilder so that keys this model does not
 * declare are skipped. The loyalty card and experiment types are nested inside it. Every field has
 * a default, so a sparse response still decodes; only a nested FeatureExperiment requires a name.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.payment.Price

/**
 * mobileUserReferral and demographicScreens are var, so the app may replace them on a decoded
 * instance; the rest are fixed. userType is USER when the key is absent, but a name not listed in
 * UserType fails the decode unless the Json coerces input values, in which case the USER default
 * is used.
 */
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
    @SerialName("user_id") val userId: String? = null,
    val name: String? = null,
    @SerialName("country_iso") val countryIso: String? = null,
    @SerialName("phone_country_code_suggestion") val phoneCountryCodeSuggestion: String? = null,
    @SerialName("newsletter_opt_in") val newsletterOptIn: Boolean = false,
    @SerialName("push_notifications_opt_in") val pushNotificationsOptIn: Boolean = false,
    @SerialName("should_verify_email") val shouldVerifyEmail: Boolean = false,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("has_active_email_change_request") val hasActiveEmailChangeRequest: Boolean = false,
    @SerialName("has_expired_payment_methods") val hasExpiredPaymentMethods: Boolean = false,
    @SerialName("has_active_orders") val hasActiveOrders: Boolean = false,
    @SerialName("blog_url") val blogUrl: String? = null,
    @SerialName("instagram_url") val instagramUrl: String? = null,
    @SerialName("loyalty_card_terms_url") val loyaltyCardTermsUrl: String? = null,
    @SerialName("mobile_user_loyalty_card") val mobileUserLoyaltyCard: MobileUserLoyaltyCard? = null,
    @SerialName("user_badge_details") val userBadgeDetails: UserBadgeBannerDetailsResponse? = null,
    @SerialName("new_manufacturer_items_for_user") val newManufacturerItemsForUser: List<String>? = null,
    @SerialName("feature_experiments") val featureExperiments: List<FeatureExperiment> = emptyList(),
    @SerialName("demographic_screens") var demographicScreens: List<String> = emptyList(),
    @SerialName("panic_message") val panicMessage: String? = null,
    @SerialName("is_manufacturer_supply_available") val isManufacturerSupplyAvailable: Boolean = false,
) : Parcelable {
    // Returns newsletterOptIn under a verb name, so the two always agree.
    fun wantsNewsletter(): Boolean = newsletterOptIn

    // Likewise returns pushNotificationsOptIn.
    fun wantsPushNotifications(): Boolean = pushNotificationsOptIn

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            // Only ignoreUnknownKeys is set; every other option keeps whatever the caller's
            // builder already holds.
            builder.ignoreUnknownKeys = true
        }
    }
}

/** The user's loyalty card: stamps collected towards a voucher worth voucherRewardAmount. */
@Parcelize
@Serializable
data class MobileUserLoyaltyCard(
    @SerialName("loyalty_stamps") var loyaltyStamps: Int = 0,
    @SerialName("voucher_reward_amount") val voucherRewardAmount: Price? = null,
    @SerialName("expiry_date") val expiryDate: String? = null,
    @SerialName("has_parcels_enabled") val hasParcelsEnabled: Boolean = false,
) : Parcelable

/** One experiment the backend put the user in; payload is the variant's JSON configuration. */
@Parcelize
@Serializable
data class FeatureExperiment(
    val name: String,
    val payload: String? = null,
) : Parcelable
