package app.navigation

import kotlin.jvm.internal.Lambda

/** Ignores its argument and returns null. */
class NullFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Always returns null, whatever the argument, including null itself.
     */
    override fun invoke(p0: Any?): Any? = null
    companion object {
        @JvmField
        val INSTANCE = NullFunction(1)
    }
}
