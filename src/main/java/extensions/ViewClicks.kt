package extensions

import android.view.View
import app.util.CollectionUtils

/** Runs [action] with the view on each click. */
fun View.setOnClickAction(action: (View) -> Any?) = setOnClickListener { action(it) }

/** The same, for callers that pass the view first. */
@JvmName("setOnClickActionOf")
fun setOnClickAction(view: View, action: (View) -> Any?) = view.setOnClickAction(action)

/** Runs [action] on a click, ignoring a second tap that follows within half a second. */
fun View.setOnSingleClickListener(action: (View) -> Any?) = CollectionUtils.setOnSingleClickListener(this) { action(it) }
