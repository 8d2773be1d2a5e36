package app.flow.coroutines;

import T.W0_2;
import T.f0_2;

import app.ui.base.InsetsValues;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies both ints (top, bottom) of each received InsetsValues into the two captured delegates, in order,
 * without suspending.
 */
public final class SetFlashSaleValuesFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final f0_2 first;
    public final f0_2 second;

    public SetFlashSaleValuesFunction(f0_2 badgeIdDelegate, f0_2 badgeIdDelegate2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.first = badgeIdDelegate;
        this.second = badgeIdDelegate2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetFlashSaleValuesFunction setFlashSaleValuesFunction = new SetFlashSaleValuesFunction(this.first, this.second, continuation);
        setFlashSaleValuesFunction.pair = obj;
        return setFlashSaleValuesFunction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Anything other than an InsetsValues (or null) fails this cast before any state is
        // written.
        return ((SetFlashSaleValuesFunction) create((InsetsValues) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InsetsValues insetsValues = (InsetsValues) this.pair;
        // first goes to the first delegate and second to the second. Both delegates must be
        // mutable int states (W0_2) or the cast throws. If the second cast fails, the first value has already
        // been written.
        int firstValue = insetsValues.getTop();
        ((W0_2) this.first).setIntValue(firstValue);
        ((W0_2) this.second).setIntValue(insetsValues.getBottom());
        return Unit.INSTANCE;
    }
}
