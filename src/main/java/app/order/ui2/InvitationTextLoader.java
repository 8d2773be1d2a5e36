/*
 * Coroutine body that loads the invitation text for the selected order. It calls
 * PriceFormatter.fetchOrder$default with the scope, the unboxed id and an InvitationTextSetter
 * bound to the text state. create copies the captured values into a new instance for each run, and
 * invoke starts that instance with Unit.
 */
package app.order.ui2;

import app.format.PriceFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationTextLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final Long $selectedOrderId;
	public final kotlinx.coroutines.CoroutineScope $scope;
	public final T.h0_2 $invitationTextState;

	public InvitationTextLoader(Long l, kotlinx.coroutines.CoroutineScope scope, T.h0_2 state, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$selectedOrderId = l;
		this.$scope = scope;
		this.$invitationTextState = state;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new InvitationTextLoader(this.$selectedOrderId, this.$scope, this.$invitationTextState, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((InvitationTextLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		fc.o_2.b(obj);
		Long l = this.$selectedOrderId;
		// With no selected order id, the fetch is skipped and the text state is left unchanged.
		if (l != null) {
			PriceFormatter.fetchOrder$default(this.$scope, l.longValue(), null, new InvitationTextSetter(this.$invitationTextState, null), 6);
		}
		return Unit.INSTANCE;
	}
}
