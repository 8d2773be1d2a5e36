/*
 * Coroutine body that takes a String and sets it as the value of the captured invitation text
 * state. create places that String in L$0 on a new instance, so separate calls do not overwrite
 * each other's L$0.
 */
package app.order.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationTextSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public Object L$0;
	public final T.h0_2 $invitationTextState;

	public InvitationTextSetter(T.h0_2 state, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$invitationTextState = state;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		InvitationTextSetter invitationTextSetter = new InvitationTextSetter(this.$invitationTextState, continuation);
		invitationTextSetter.L$0 = obj;
		return invitationTextSetter;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument must be a String or null, since any other type throws
		// ClassCastException at this cast.
		return ((InvitationTextSetter) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		fc.o_2.b(obj);
		String str = (String) this.L$0;
		this.$invitationTextState.setValue(str);
		return Unit.INSTANCE;
	}
}
