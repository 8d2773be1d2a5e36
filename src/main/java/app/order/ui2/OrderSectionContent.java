/*
 * Restartable callback that calls ComposeHelpers.showToggleOverlay with the captured visible flag.
 * It passes the changed flags with bit 0 set and then sent through T.t_2.a1.
 */
package app.order.ui2;

import app.util.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderSectionContent implements Function2 {
	public final boolean visible;
	public final int changed;

	public OrderSectionContent(boolean z, int i) {
		this.visible = z;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		T.m_2 composer = (T.m_2) obj;
		((Integer) obj2).intValue();
		int updateChangedFlags = T.t_2.a1(this.changed | 1);
		ComposeHelpers.showToggleOverlay(this.visible, composer, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
