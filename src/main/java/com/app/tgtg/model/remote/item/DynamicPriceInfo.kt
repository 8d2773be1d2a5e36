/*
 * Carries three optional dynamic-price fields read from JSON, with equality and hashing over all
 * three so that instances compare by value.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DynamicPriceInfo(
    @SerialName("type")
    var type: String? = null,
    @SerialName("is_recurring")
    var isRecurring: Boolean? = null,
    @SerialName("is_personal")
    var isPersonal: Boolean? = null
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of any other type are never equal.
        if (other !is DynamicPriceInfo) return false
        return type == other.type && isRecurring == other.isRecurring && isPersonal == other.isPersonal
    }

    /**
     * Objects.hash accepts nulls and matches equals, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(type, isRecurring, isPersonal)
    }
}
