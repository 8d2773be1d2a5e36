/*
 * Coroutine body that writes one String into the invitation status state. create stores the first
 * invoke argument in L$0 on a fresh instance, and invokeSuspend reads it back and sets it on the
 * captured state.
 */
package app.order.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationStatusSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public Object L$0;
	public final T.h0_2 $invitationStatusState;

	public InvitationStatusSetter(T.h0_2 state, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$invitationStatusState = state;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		InvitationStatusSetter invitationStatusSetter = new InvitationStatusSetter(this.$invitationStatusState, continuation);
		invitationStatusSetter.L$0 = obj;
		return invitationStatusSetter;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// A non-String first argument fails the cast with ClassCastException. A null passes the
		// cast and becomes the new state value.
		return ((InvitationStatusSetter) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		fc.o_2.b(obj);
		String str = (String) this.L$0;
		this.$invitationStatusState.setValue(str);
		return Unit.INSTANCE;
	}
}
