package extensions

import android.content.SharedPreferences
import android.view.View
import app.util.CollectionUtils
import app.util.StringFormatter

// The click and preference helpers of CollectionUtils and StringFormatter in the extension form
// the browsing screens call them in.

fun View.setOnClickAction(listener: View.OnClickListener?) = CollectionUtils.setOnClickAction(this, listener)

/** Ignores a second tap within half a second. */
fun View.setOnSingleClickListener(listener: View.OnClickListener) = CollectionUtils.setOnSingleClickListener(this, listener)

fun View.setOnSingleClick(listener: View.OnClickListener) = CollectionUtils.setOnSingleClickListener(this, listener)

fun SharedPreferences.putBoolean(key: String, value: Boolean) = StringFormatter.putBoolean(this, key, value)

fun SharedPreferences.saveBoolean(key: String, value: Boolean) = StringFormatter.putBoolean(this, key, value)
