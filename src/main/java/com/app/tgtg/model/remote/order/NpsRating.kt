/*
 * Carries an integer rating plus optional feedback text, which stays null when the JSON omits it.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NpsRating(
    val rating: Int,
    val feedback: String? = null,
) : Parcelable
