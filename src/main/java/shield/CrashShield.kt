package shield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Stands for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler). */
object CrashShield {
    /** CrashShieldHandler.isObjectCrashing: the object (or class) was flagged after a crash. */
    @JvmStatic
    fun isCrashing(obj: Any): Boolean = CrashShieldHandler.isObjectCrashing(obj)

    /** CrashShieldHandler.handleThrowable: flags the object and reports the throwable. */
    @JvmStatic
    fun handleThrowable(obj: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, obj)
}
