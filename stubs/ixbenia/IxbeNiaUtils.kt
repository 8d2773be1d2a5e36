// Stand-in for the renamed bot-protection SDK's helpers (co.ixbenia.sdk), not served.
package co.ixbenia.sdk

object IxbeNiaUtils {
    /** The text, or "" for null. */
    @JvmStatic
    fun stringOrEmpty(value: String?): String = value ?: ""
}
