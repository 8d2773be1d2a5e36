package ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    // The activity a view's context stands for, looking through the wrappers around it; null when
    // there is none (an application context).
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun unwrap(context: Context?): Activity? = getActivity(context)
}
