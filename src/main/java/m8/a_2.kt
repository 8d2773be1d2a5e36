// Stands for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler):
// b is isObjectCrashing, a is handleThrowable (with the shielded object first).
package m8

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun b(shielded: Any): Boolean = CrashShieldHandler.isObjectCrashing(shielded)

    @JvmStatic
    fun a(shielded: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, shielded)
}
