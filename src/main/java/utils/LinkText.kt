package utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * A sentence (textRes) with its link word (linkRes) put in at its %s, or after it, and made a link
 * to url, e.g. "Read the full %s" with "privacy policy".
 */
fun buildLinkText(textRes: Int, linkRes: Int, context: Context, url: String): Spanned {
    val link = context.getString(linkRes)
    val sentence = context.getString(textRes)
    val text = if (sentence.contains("%s")) String.format(sentence, link) else "$sentence $link"
    val start = text.indexOf(link)
    return SpannableString(text).apply {
        if (start >= 0) setSpan(URLSpan(url), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Shows [text] with its links tappable. */
fun TextView.applyLinkText(text: Spanned) {
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}
