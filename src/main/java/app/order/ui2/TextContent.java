/*
 * Redraws one of two items, depending on which constructor built the instance. One constructor
 * sets classId 0 for a title; the other sets 1 for a logo loader.
 */
package app.order.ui2;

import app.util.ComposeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
	public final int classId;
	public final int $imageRes;
	/**
	 * This field holds a String when classId is 0 and a Modifier when classId is 1. invoke casts
	 * it to match.
	 */
	public final Object $contentDescriptionText;
	public final int $$changed;

	public TextContent(int i, String str, int i2) {
		this.classId = 0;
		this.$imageRes = i;
		this.$contentDescriptionText = str;
		this.$$changed = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.classId) {
			case 0: {
				String str = (String) this.$contentDescriptionText;
				T.m_2 composer = (T.m_2) obj;
				((Integer) obj2).getClass();
				// In title mode, $imageRes is the resource, and $$changed gets bit 0 set and goes
				// through a1.
				ComposeComponents.showTitle(this.$imageRes, T.t_2.a1(this.$$changed | 1), composer, str);
				return Unit.INSTANCE;
			}
			default: {
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$contentDescriptionText;
				T.m_2 composer2 = (T.m_2) obj;
				((Integer) obj2).getClass();
				// In loader mode, $imageRes carries the flags that get bit 0 and a1, while
				// $$changed is passed on unchanged as the last argument.
				ComposeComponents.showLogoLoader(modifier, composer2, T.t_2.a1(this.$imageRes | 1), this.$$changed);
				return Unit.INSTANCE;
			}
		}
	}

	public TextContent(androidx.compose.ui.Modifier modifier, int i, int i2) {
		this.classId = 1;
		this.$contentDescriptionText = modifier;
		this.$imageRes = i;
		this.$$changed = i2;
	}
}
