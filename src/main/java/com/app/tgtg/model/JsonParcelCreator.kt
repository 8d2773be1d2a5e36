package com.app.tgtg.model
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
/** Parcels a serializable model as its JSON text, so Kotlin callers can name the class's CREATOR. */
class JsonParcelCreator<T>(private val serializer: KSerializer<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = json.decodeFromString(serializer, source.readString()!!)
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>
    companion object {
        private val json = Json { ignoreUnknownKeys = true }
        fun <T> write(dest: Parcel, serializer: KSerializer<T>, value: T) {
            dest.writeString(json.encodeToString(serializer, value))
        }
    }
}
