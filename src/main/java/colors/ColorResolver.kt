package colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// A colour resource resolved against the context's theme, under the names its callers use.
object ColorResolver {
    @JvmStatic fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun resolveColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun getThemeColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun resolve(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
