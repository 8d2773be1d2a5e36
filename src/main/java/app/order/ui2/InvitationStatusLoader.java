/*
 * Coroutine body that, when an order id is present, fetches that order through
 * PriceFormatter.fetchOrder$default and passes an InvitationStatusSetter bound to the status
 * state. create builds a new instance from the captured id, scope and state for each run. invoke
 * runs that instance immediately with Unit as the result input.
 */
package app.order.ui2;

import app.format.PriceFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationStatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final Long $selectedOrderId;
	public final kotlinx.coroutines.CoroutineScope $scope;
	public final T.h0_2 $invitationStatusState;

	public InvitationStatusLoader(Long l, kotlinx.coroutines.CoroutineScope scope, T.h0_2 state, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$selectedOrderId = l;
		this.$scope = scope;
		this.$invitationStatusState = state;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new InvitationStatusLoader(this.$selectedOrderId, this.$scope, this.$invitationStatusState, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((InvitationStatusLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		fc.o_2.b(obj);
		Long l = this.$selectedOrderId;
		// A null id skips the fetch entirely, so the status state keeps whatever value it already
		// had.
		if (l != null) {
			PriceFormatter.fetchOrder$default(this.$scope, l.longValue(), null, new InvitationStatusSetter(this.$invitationStatusState, null), 6);
		}
		return Unit.INSTANCE;
	}
}
