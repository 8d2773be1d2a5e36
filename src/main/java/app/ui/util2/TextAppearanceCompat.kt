package app.ui.util2

import android.widget.TextView
import androidx.annotation.StyleRes

// Applies a text appearance style on every API level.
fun TextView.setTextAppearanceCompat(@StyleRes style: Int) = AppUtils.setTextAppearanceCompat(this, style)
