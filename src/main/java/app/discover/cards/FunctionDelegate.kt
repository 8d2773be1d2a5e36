/*
 * Wraps a Kotlin function as a Callback and passes each accepted value to it. Equality and hash
 * code come from the wrapped function, so two wrappers around the same function compare equal
 * whatever their kind.
 */
package app.discover.cards

import v1.Callback
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegate(private val kind: Int, val function: (Any?) -> Any?) : Callback, FunctionAdapter {
    override fun accept(p0: Any) { function.invoke(p0) }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = when(kind) { 0 -> (other is Callback && other is FunctionAdapter) && function == other.getFunctionDelegate() else -> (other is Callback && other is FunctionAdapter) && function == other.getFunctionDelegate() }
    override fun hashCode(): Int = when(kind) { 0 -> function.hashCode() else -> function.hashCode() }
}
