package app.color

import android.content.Context
import androidx.annotation.ColorRes
import colors.ColorResolver

/** A colour resource of this context. */
fun Context.resolveColor(@ColorRes id: Int): Int = ColorResolver.resolveColor(this, id)
