package app.flow.coroutines;

import runtime.BadgeIdDelegate;
import runtime.BadgeIdState;

import app.ui.base.InsetsValues;

import stdlib.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies both ints of each received InsetsValues into the two captured delegates, in order,
 * without suspending.
 */
public final class SetFlashSaleValuesFunction extends coroutineinternal.SuspendLambda implements Function2 {
    public Object pair;
    public final BadgeIdDelegate first;
    public final BadgeIdDelegate second;

    public SetFlashSaleValuesFunction(BadgeIdDelegate badgeIdDelegate, BadgeIdDelegate badgeIdDelegate2, coroutines.Continuation continuation) {
        super(2, continuation);
        this.first = badgeIdDelegate;
        this.second = badgeIdDelegate2;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        SetFlashSaleValuesFunction setFlashSaleValuesFunction = new SetFlashSaleValuesFunction(this.first, this.second, continuation);
        setFlashSaleValuesFunction.pair = obj;
        return setFlashSaleValuesFunction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Anything other than an InsetsValues (or null) fails this cast before any state is
        // written.
        return ((SetFlashSaleValuesFunction) create((InsetsValues) scope, (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        coroutineintrinsics.CoroutineSingletons coroutineSingletons = coroutineintrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InsetsValues insetsValues = (InsetsValues) this.pair;
        // first goes to the first delegate and second to the second. Both delegates must be
        // BadgeIdState or the cast throws. If the second cast fails, the first value has already
        // been written.
        int firstValue = insetsValues.first;
        ((BadgeIdState) this.first).setIntValue(firstValue);
        ((BadgeIdState) this.second).setIntValue(insetsValues.second);
        return Unit.INSTANCE;
    }
}
