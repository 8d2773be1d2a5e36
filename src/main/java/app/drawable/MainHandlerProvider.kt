/*
 * Each invoke builds a new Handler on the main looper; mainHandlerInstance passes 0 to the
 * superclass.
 */
package app.drawable

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.r_2

class MainHandlerProvider(i: Int) : r_2<Handler>(i), Function0<Handler> {
    override fun invoke() = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val mainHandlerInstance = MainHandlerProvider(0)
    }
}
