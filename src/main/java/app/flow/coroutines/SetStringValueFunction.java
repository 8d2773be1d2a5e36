/*
 * Coroutine body that stores each string it receives into one captured MutableState and returns
 * Unit without suspending.
 */
package app.flow.coroutines;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetStringValueFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once in invokeSuspend.
     */
    public Object value;
    public final MutableState state;

    public SetStringValueFunction(MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create keeps the incoming value on the new copy, so each invocation works on its own
        // copy's value field.
        SetStringValueFunction setStringValueFunction = new SetStringValueFunction(this.state, continuation);
        setStringValueFunction.value = obj;
        return setStringValueFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails this cast. Null passes and is written into
        // the state as it is.
        return ((SetStringValueFunction) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        this.state.setValue(str);
        return Unit.INSTANCE;
    }
}
