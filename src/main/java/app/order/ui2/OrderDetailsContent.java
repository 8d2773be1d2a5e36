/*
 * Shows a ComposeLambda block under S2.f_2.d, driven by the Boolean held in visibleState. The
 * block receives the density, the alpha and offset states, onClick and the int 4.
 */
package app.order.ui2;

import A.s0_2;

import app.badge.ui.ComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsContent implements Function2 {
	public final T.h0_2 visibleState;
	public final androidx.compose.ui.unit.Density offsetScope;
	public final T.e0_2 alphaState;
	public final T.e0_2 offsetState;
	public final Function0 onClick;

	public OrderDetailsContent(T.h0_2 visibleState, androidx.compose.ui.unit.Density offsetScope, T.e0_2 alphaState, T.e0_2 offsetState, Function0 function0) {
		this.visibleState = visibleState;
		this.offsetScope = offsetScope;
		this.alphaState = alphaState;
		this.offsetState = offsetState;
		this.onClick = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		T.m_2 composer = (T.m_2) obj;
		T.r_2 composerImpl;
		if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (T.r_2) composer).G()) {
			composerImpl.U();
		} else {
			// The stored value is unboxed, so a null in visibleState throws NullPointerException
			// here.
			boolean visible = (Boolean) this.visibleState.getValue();
			// The enter spec is built from s0_2(1000, 1500) and the exit spec from s0_2(1500, 0).
			// Each goes through androidx.compose.animation.b_2 c or d with 2.
			androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.b_2.c(new s0_2(1000, 1500, null, 4), 2);
			androidx.compose.animation.ExitTransition exitTransition = androidx.compose.animation.b_2.d(new s0_2(1500, 0, null, 4), 2);
			S2.f_2.d(visible, null, enterTransition, exitTransition, null, S7.g_2.k(composer, 630789618, new ComposeLambda(this.offsetScope, this.alphaState, this.offsetState, this.onClick, 4)), composer, 200064, 18);
		}
		return Unit.INSTANCE;
	}
}
