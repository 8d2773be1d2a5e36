/*
 * Turns an HTML string into styled Spanned text.
 */
package app.ui

import android.text.Spanned
import androidx.core.text.HtmlCompat as AndroidxHtmlCompat

// androidx.core.text.HtmlCompat.fromHtml in legacy mode.
object HtmlCompat {
    /**
     * Static, so Java calls it without INSTANCE.
     */
    @JvmStatic
    fun fromHtml(source: String): Spanned =
        AndroidxHtmlCompat.fromHtml(source, AndroidxHtmlCompat.FROM_HTML_MODE_LEGACY)
}
