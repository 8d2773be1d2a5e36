package com.app.tgtg.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Value class representing the unique identifier of a user in the application.
 * Using an inline class ensures type safety and eliminates runtime overhead by
 * compiling down to the underlying String value.
 *
 * @property value The underlying String representation of the user's unique identifier.
 */
@Serializable
@Parcelize
@JvmInline
value class UserId(
    val value: String
) : Parcelable {
    /**
     * Returns the bare identifier, so string templates and logs show the id itself rather than
     * UserId(value=...).
     */
    override fun toString(): String = value
}
