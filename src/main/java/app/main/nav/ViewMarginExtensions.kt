package app.main.nav

import android.view.View

/** Adds [bottomMargin] to the view's bottom margin, as [addBottomMargin] does. */
fun View.addBottomMargin(bottomMargin: Int) = addBottomMargin(this, bottomMargin)
