/*
 * Restartable callback that calls ConstraintHelpers.showPickupSlot with the captured slot index
 * and slot count.
 */
package app.order.ui2;

import app.layout.ConstraintHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickupSlotContent implements Function2 {
	public final int slotIndex;
	public final int slotCount;
	public final int changed;

	public PickupSlotContent(int i, int i2, int i3) {
		this.slotIndex = i;
		this.slotCount = i2;
		this.changed = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		T.m_2 composer = (T.m_2) obj;
		((Integer) obj2).intValue();
		int updateChangedFlags = T.t_2.a1(this.changed | 1);
		// showPickupSlot takes the adjusted flags before the composer, which is the reverse of the
		// order used by the other helpers here.
		ConstraintHelpers.showPickupSlot(this.slotIndex, this.slotCount, updateChangedFlags, composer);
		return Unit.INSTANCE;
	}
}
