/*
 * Click handler for a text offset: it finds the first string annotation tagged "URL" covering that
 * single character and hands the annotation's item to the optional link callback.
 */
package app.ui.overlay

import androidx.compose.ui.text.AnnotatedString

class AnnotatedLinkClick(
    private val annotatedLinkString: AnnotatedString,
    private val onLinkClick: ((String) -> Unit)?,
    private val kind: Int,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        val annotation = annotatedLinkString
            .getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset,
            ).firstOrNull()

        // Both branches call the callback only when an annotation was found and the callback is
        // non-null, so a click outside any link, or a null callback, does nothing.
        if (kind == 3) {
            annotation?.let { onLinkClick?.invoke(it.item) }
        } else if (annotation != null && onLinkClick != null) {
            onLinkClick.invoke(annotation.item)
        }
    }
}
