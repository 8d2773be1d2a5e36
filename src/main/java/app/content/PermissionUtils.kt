package app.content

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission: PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
object PermissionUtils {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
