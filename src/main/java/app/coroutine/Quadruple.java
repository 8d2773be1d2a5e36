/*
 * Bundles an owner and three functions in final fields. The constructor narrows the owner to
 * ClauseOwner and the third function to CallbackFunction.
 */
package app.coroutine;

import callbacks.CallbackFunction;

import clauses.ClauseOwner;

import functions.ComposableFunction;

public final class Quadruple {
    public final Object owner;
    public final ComposableFunction first;
    public final ComposableFunction second;
    public final ComposableFunction third;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public Quadruple(ClauseOwner owner, ComposableFunction first, ComposableFunction second, CallbackFunction third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
