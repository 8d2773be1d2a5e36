package app.userreferral

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.LinearLayout
import app.databinding.LocationPickerBinding
import app.main.nav.LinkSpan

class ReferralCardView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    var binding: LocationPickerBinding? = null
    var onUserReferralCardClicked: (() -> Unit)? = null

    companion object {
        const val DEFAULT_FLAG = 0

        // The quantity is wrapped in '#' markers so the part holding the number can be found and styled
        @JvmStatic
        fun buildQuantityText(
            quantityDigit: Int,
            quantityId: Int,
            container: ReferralCardView,
        ): SpannableStringBuilder {
            // quantityDigit picks the plural form and fills the number. The format wraps the
            // number between two '#' markers.
            val textValue = container.resources.getQuantityString(
                quantityId,
                quantityDigit,
                "#",
                quantityDigit,
                "#",
            )
            // Takes the marked piece holding the number. Example: "#3 meals# saved" splits into
            // "", "3 meals", " saved", which gives "3 meals".
            val digitString = textValue.split("#").firstOrNull { it.contains(quantityDigit.toString()) }
            val str = textValue.replace("#", " ").trim()
            val builder = SpannableStringBuilder().apply {
                // When no piece holds the number, the builder is returned empty.
                if (digitString != null) {
                    val digitStart = str.indexOf(digitString)
                    append(" ")
                    append(str)
                    // The leading space shifts the text by one, so the +2 covers that space plus
                    // one marker space, capped at the end of the text. Example: " 3 meals  saved"
                    // gives a span of 0..9, which is " 3 meals ".
                    setSpan(LinkSpan(container.context), digitStart, minOf(digitStart + digitString.length + 2, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return builder
        }
    }
}
