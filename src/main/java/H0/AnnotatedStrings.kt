// Stands for androidx.compose.ui.text.AnnotatedString's constructor with defaults
// (text, spanStyles, paragraphStyles): a set bit 2 or 4 of the mask keeps the default (no styles).
@file:Suppress("UNCHECKED_CAST")

package H0

import androidx.compose.ui.text.AnnotatedString

fun e_2(text: String, spanStyles: List<*>?, mask: Int): AnnotatedString =
    AnnotatedString(text, if (mask and 2 != 0 || spanStyles == null) emptyList() else spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)
