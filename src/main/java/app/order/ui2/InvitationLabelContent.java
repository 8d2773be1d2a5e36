/*
 * Restartable callback that draws a description by passing its captured values to
 * ComposeComponents.showDescription.
 */
package app.order.ui2;

import app.util.ComposeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationLabelContent implements Function2 {
	public final int $$changed;
	public final int $$default;
	public final boolean $isSelected;
	public final int $maxLines;
	public final int $textRes;
	public final String $textValue;

	/**
	 * The text comes before the resource id in this constructor, while showDescription takes the
	 * resource id first.
	 */
	public InvitationLabelContent(String str, int i, int i2, int i3, int i4, boolean z) {
		this.$textRes = i;
		this.$textValue = str;
		this.$maxLines = i2;
		this.$isSelected = z;
		this.$$changed = i3;
		this.$$default = i4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		T.m_2 composer = (T.m_2) obj;
		((Integer) obj2).intValue();
		// The stored changed flags get bit 0 set and then go through T.t_2.a1. The defaults mask
		// is passed on unchanged.
		int updateChangedFlags = T.t_2.a1(this.$$changed | 1);
		ComposeComponents.showDescription(this.$textRes, this.$textValue, this.$maxLines, this.$isSelected, composer, updateChangedFlags, this.$$default);
		return Unit.INSTANCE;
	}
}
