package clickutils

import android.view.View
import views.setOnSafeClickListener

/** A click listener that lets through one click of a quick double tap. */
fun View.setDelayClickListener(action: (View) -> Any?) = setOnSafeClickListener { action(it) }
