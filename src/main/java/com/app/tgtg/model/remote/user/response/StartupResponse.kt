/*
 * Holds the startup payload that kotlinx.serialization decodes: app settings, orders, user data,
 * user settings, and brief and received order lists, mapped from snake_case keys.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.brief.BriefOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except receivedOrders defaults to null, so received_orders is the only key the
 * input must contain, though its value may be null.
 */
@Serializable
data class StartupResponse(
    @SerialName("app_settings")
    var appSettings: AppSettings? = null,
    var orders: ListOrders? = null,
    var user: UserData? = null,
    @SerialName("user_settings")
    var userSettings: UserSettings? = null,
    @SerialName("brief_orders")
    var briefOrders: List<BriefOrder>? = null,
    @SerialName("received_orders")
    val receivedOrders: List<BriefOrder>?,
)
