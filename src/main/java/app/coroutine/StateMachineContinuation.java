/*
 * A continuation that, when resumed, passes itself back to its ContextHolder's execute, so the
 * holder can drive a labelled state machine.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final ContextHolder stateMachine;
    public ContextHolder current;
    public int label;
    public Object result;

    public StateMachineContinuation(ContextHolder stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label unchanged. execute then finds this
        // flag on the object it receives.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
