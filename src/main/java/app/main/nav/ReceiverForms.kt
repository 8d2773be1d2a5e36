package app.main.nav

import android.view.View

// The receiver forms the screens call for the helpers in AppUtilsKt.

fun View.addBottomMargin(bottomMargin: Int) = addBottomMargin(this, bottomMargin)

fun View.addTopMargin(topMargin: Int) = addTopMargin(this, topMargin)

fun String?.isNullOrEmptyValue(): Boolean = isNullOrEmpty()

fun CharSequence?.fromHtml2(): android.text.Spanned = fromHtml2(this)
