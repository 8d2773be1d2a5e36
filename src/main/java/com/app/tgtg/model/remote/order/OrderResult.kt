/*
 * Parcelable, serializable wrapper holding a single Order as its only field.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OrderResult(
    var order: Order
): Parcelable
