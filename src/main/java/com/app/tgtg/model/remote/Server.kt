package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Server(
    val name: String = "",
    val url: String = "",
) : Parcelable {
    /** The server's address; the chosen server is found by it, ignoring case. */
    val domain: String get() = url

    /** The form the server is saved in ("currentServer"). */
    fun toJson(): String = kotlinx.serialization.json.Json.encodeToString(serializer(), this)

    /** The server selection lists a server by its name. */
    override fun toString(): String = name
}
