package app.order.ui2;

import R.f3_2;

import T.W0_2;

import app.theme.CheckoutColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the text of one tab and picks its style from whether that tab is currently selected.
 */
public final class InvitationOptionContent implements Function2 {
	public final int index;
	public final String label;
	public final T.f0_2 state;

	public InvitationOptionContent(int i, String str, T.f0_2 state) {
		this.index = i;
		this.label = str;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		T.m_2 composer = (T.m_2) obj;
		T.r_2 composerImpl;
		if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (T.r_2) composer).G()) {
			composerImpl.U();
		} else {
			// The style is CheckoutColors.selectedTextStyle when state's h() equals this index,
			// and unselectedTextStyle otherwise. For example, index 2 with h() returning 2 gets
			// the selected style.
			androidx.compose.ui.text.TextStyle textStyle = ((W0_2) this.state).h() == this.index ? CheckoutColors.selectedTextStyle : CheckoutColors.unselectedTextStyle;
			S0.i_2 textAlign = new S0.i_2(3);
			// The label, an S0.i_2 built from 3 and the chosen style are the only values given.
			// Every other argument is left as zero or null.
			f3_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
		}
		return Unit.INSTANCE;
	}
}
