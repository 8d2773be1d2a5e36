package app.util

import android.os.Parcel

/** Helpers the model classes share for writing themselves to a Parcel. */
object StringFormatter {
    /** Writes the list's size, then hands back its iterator for the caller to write each element. */
    @JvmStatic
    fun <T> parcelIterator(list: List<T>, dest: Parcel): Iterator<T> {
        dest.writeInt(list.size)
        return list.iterator()
    }
}
