// Stands for androidx.core.content.ContextCompat: a is checkSelfPermission, b getColor.
package k1

import android.content.Context
import androidx.core.content.ContextCompat

object h_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun b(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
