/*
 * A labelled button with an optional target screen from BadgeCTADestination; both fields are null
 * when absent.
 */
package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BadgeButton(
    val title: String? = null,
    val destination: BadgeCTADestination? = null,
) : Parcelable
