package app.util

import android.content.SharedPreferences
import android.os.Parcel

/**
 * Small string, preference and parcel helpers that several files share.
 */
object StringFormatter {

    // Joins the parts as string concatenation does: a null part reads "null".
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("") { it.toString() }

    /** Formats with the first count arguments; label names the call for error messages. */
    @JvmStatic
    fun format(args: Array<Any>, count: Int, format: String, label: String): String =
        String.format(format, *args.copyOf(count))

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** Writes the present-list marker and the list's size, then hands back its iterator for the items. */
    @JvmStatic
    fun beginListWrite(dest: Parcel, marker: Int, items: List<*>): Iterator<*> {
        dest.writeInt(marker)
        return parcelIterator(items, dest)
    }

    /** Writes the list's size and hands back its iterator for the items. */
    @JvmStatic
    fun <T> parcelIterator(items: List<T>, dest: Parcel): Iterator<T> {
        dest.writeInt(items.size)
        return items.iterator()
    }
}
