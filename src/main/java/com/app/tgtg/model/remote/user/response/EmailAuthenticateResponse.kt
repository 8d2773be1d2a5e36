/*
 * Carries an EmailAuthenticateState with a polling id and a partner url, each null when the server
 * omits it.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmailAuthenticateResponse(
    val state: EmailAuthenticateState? = null,
    @SerialName("polling_id") val pollingId: String? = null,
    @SerialName("partner_url") val partnerUrl: String? = null,
) : Parcelable
