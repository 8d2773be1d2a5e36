/*
 * Resumes a U_2 emit call. invokeSuspend keeps the value it was resumed with in result, marks
 * label and calls emit again with null and this continuation.
 */
package app.flow;

import P.U_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final U_2 collector;

    public StateEmitContinuation(U_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit through OR leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object emit = this.collector.emit(null, this);
        return emit;
    }
}
