/*
 * Wraps a one-argument function as a LiveData Observer that also exposes that function through
 * FunctionAdapter. Every kind value runs the same call, so kind only records which wrapper was
 * created. Equality and hashing rest only on the wrapped function, which lets two adapters around
 * the same function count as one observer.
 */
package app.notifications

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
    private val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // Each branch, including else, passes the emitted value unchanged to the wrapped function
        // and drops its result.
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            5 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter whose delegate equals
     * this function; a plain Observer lambda or null gives false, and the other side's kind is
     * never compared.
     */
    override fun equals(value: Any?): Boolean {
        when (kind) {
            0 ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
            1 ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
            2 ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
            3 ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
            4 ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
            5 ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
            else ->
                return if (value !is Observer<*> || value !is FunctionAdapter) {
                    false
                } else {
                    function == value.getFunctionDelegate()
                }
        }
    }

    /**
     * Returns the function's hash for every kind, which matches equals so that equal adapters hash
     * alike.
     */
    override fun hashCode(): Int {
        when (kind) {
            0 -> return function.hashCode()
            1 -> return function.hashCode()
            2 -> return function.hashCode()
            3 -> return function.hashCode()
            4 -> return function.hashCode()
            5 -> return function.hashCode()
            else -> return function.hashCode()
        }
    }
}
