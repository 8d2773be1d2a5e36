package app.discover

import java.util.function.Predicate

// kind only tells the call sites apart; every kind tests the same way
class FunctionPredicate<T>(val kind: Int, val function: (T) -> Boolean) : Predicate<T> {
    /**
     * Passes the value straight to the wrapped function and returns its result unchanged.
     */
    override fun test(t: T): Boolean = function(t)
}
