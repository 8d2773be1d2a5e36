/*
 * Holds state and status strings with the current and pending email addresses; all are nullable
 * strings, so any server value decodes.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmailStatusResponse(
    val state: String? = null,
    val status: String? = null,
    @SerialName("current_email") val currentEmail: String? = null,
    @SerialName("pending_email") val pendingEmail: String? = null,
) : Parcelable
