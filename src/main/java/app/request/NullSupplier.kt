/*
 * Provides a shared zero-argument function that returns null on every call.
 */
package app.request

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? = null
}
