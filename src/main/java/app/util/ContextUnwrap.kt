package app.util

import android.content.Context
import components.ComponentManager

/** The activity behind a (possibly wrapped) view context; the context itself when there is none. */
fun Context.unwrapContext(): Context = ComponentManager.unwrapActivityContext(this) ?: this
