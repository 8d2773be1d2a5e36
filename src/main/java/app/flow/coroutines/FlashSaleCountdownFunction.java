/*
 * Runs once as a coroutine body that sets up a flash sale's timing state and then starts more
 * work. If the item still has stock and an end time lies ahead of the given current time, it marks
 * the countdown active and passes the remaining span to PriceFormatter.startCountdown, whose
 * string results SetStringValueFunction writes into remainingTime. In every other case it marks
 * the countdown inactive and shows a formatted zero duration. After that it launches a
 * FragmentComponentBuilder with the two badge delegates in the same scope and sets loaded to true.
 * The body never suspends itself.
 */
package app.flow.coroutines;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import app.format.PriceFormatter;

import app.util.CoroutineLauncher;

import T.f0_2;
import androidx.compose.runtime.MutableState;

import app.main.nav.DateFormatter;

import com.app.tgtg.model.remote.item.response.SeltaRiaItem;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlashSaleCountdownFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SeltaRiaItem item;
    public final Long endTime;
    public final long currentTime;
    public final MutableState countdownActive;
    public final CoroutineScope scope;
    public final MutableState remainingTime;
    public final MutableState loaded;
    public final StateFlow compositionContext;
    public final f0_2 firstBadgeIdDelegate;
    public final f0_2 secondBadgeIdDelegate;

    public FlashSaleCountdownFunction(SeltaRiaItem seltaRiaItem, Long endTime, long currentTime, MutableState countdownActive, CoroutineScope coroutineScope, MutableState remainingTime, MutableState loaded, StateFlow compositionContext, f0_2 badgeIdDelegate, f0_2 badgeIdDelegate2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = seltaRiaItem;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.countdownActive = countdownActive;
        this.scope = coroutineScope;
        this.remainingTime = remainingTime;
        this.loaded = loaded;
        this.compositionContext = compositionContext;
        this.firstBadgeIdDelegate = badgeIdDelegate;
        this.secondBadgeIdDelegate = badgeIdDelegate2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SeltaRiaItem seltaRiaItem = this.item;
        f0_2 badgeIdDelegate = this.secondBadgeIdDelegate;
        return new FlashSaleCountdownFunction(seltaRiaItem, this.endTime, this.currentTime, this.countdownActive, this.scope, this.remainingTime, this.loaded, this.compositionContext, this.firstBadgeIdDelegate, badgeIdDelegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh copy through create and runs its body at once.
        return ((FlashSaleCountdownFunction) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.countdownActive;
        MutableState mutableState2 = this.remainingTime;
        // Zero or negative stock skips the end-time checks and takes the inactive branch.
        if (this.item.getItemsAvailable() > 0) {
            Long endTime = this.endTime;
            if (endTime != null) {
                long zero = 0;
                // The remaining span is end minus current time, in whatever unit the two share.
                // For end 10000 and current 4000 it is 6000, which starts the countdown. Equal
                // values give 0, which takes the inactive branch.
                long longValue = endTime.longValue() - this.currentTime;
                if (longValue > 0) {
                    mutableState.setValue(Boolean.TRUE);
                    long duration = longValue;
                    AppPrefs appPrefs = new AppPrefs(0, mutableState, mutableState2);
                    SetStringValueFunction setStringValueFunction = new SetStringValueFunction(mutableState2, null);
                    PriceFormatter.startCountdown(this.scope, duration, appPrefs, setStringValueFunction, 2);
                } else {
                    mutableState.setValue(Boolean.FALSE);
                    mutableState2.setValue(DateFormatter.formatDuration(zero));
                }
            } else {
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(DateFormatter.formatDuration(0L));
            }
        } else {
            mutableState.setValue(Boolean.FALSE);
            mutableState2.setValue(DateFormatter.formatDuration(0L));
        }
        f0_2 badgeIdDelegate = this.secondBadgeIdDelegate;
        StateFlow compositionContext = this.compositionContext;
        f0_2 badgeIdDelegate2 = this.firstBadgeIdDelegate;
        // This runs on every path, whether or not a countdown started, so the badge delegates are
        // always handed to the launched work.
        FragmentComponentBuilder fragmentComponentBuilder = new FragmentComponentBuilder(compositionContext, badgeIdDelegate2, badgeIdDelegate, null);
        CoroutineLauncher.launch(this.scope, null, null, fragmentComponentBuilder, 3);
        // This is set only after the launch call returns, so loaded turns true once both the
        // timing state and the launch are in place.
        this.loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
