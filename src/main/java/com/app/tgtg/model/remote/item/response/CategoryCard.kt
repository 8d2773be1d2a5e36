/*
 * Card text, action, id and nullable image, decoded by kotlinx.serialization from the JSON keys
 * named in SerialName, such as action_data for actionData.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.Picture
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable implementation, so a card can go into a Bundle.
 */
@Parcelize
@Serializable
data class CategoryCard(

    @SerialName("title") val title: String,
    @SerialName("body") val body: String,
    @SerialName("action") val action: String,
    @SerialName("action_data") val actionData: String,
    @SerialName("id") val id: String,
    @SerialName("image") val categoryImage: Picture?
) : Parcelable
