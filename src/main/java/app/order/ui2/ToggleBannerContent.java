/*
 * Toggles a banner by passing the Boolean held in bannerActiveState to S2.f_2.d together with
 * animatedContent. classId 0 uses OrderComposables.animatedContent, and any other value uses
 * BannerComposables.animatedContent. The Object overload of invoke unboxes the flags and calls the
 * typed overload.
 */
package app.order.ui2;

import A.s0_2;

import T.m1_2;

import app.banner.BannerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleBannerContent implements Function2 {
	public final int classId;
	public final T.h0_2 bannerActiveState;

	public ToggleBannerContent(T.h0_2 state, int classId) {
		this.classId = classId;
		this.bannerActiveState = state;
	}

	public final void invoke(T.m_2 composer, int i) {
		int classId = this.classId;
		// The state is read through the m1_2 type. A null Boolean would fail when S2.f_2.d unboxes
		// it.
		m1_2 bannerActiveState = this.bannerActiveState;
		switch (classId) {
			case 0:
				// When the low two bits of i equal 2 and G() is true, only U() is called and the
				// banner is not drawn.
				if ((i & 3) == 2) {
					T.r_2 composerImpl = (T.r_2) composer;
					if (composerImpl.G()) {
						composerImpl.U();
						return;
					}
				}
				// The enter spec here uses s0_2(1000, 800), which differs from
				// OrderDetailsContent. The exit spec uses s0_2(1500, 0).
				S2.f_2.d((Boolean) bannerActiveState.getValue(), null, androidx.compose.animation.b_2.c(new s0_2(1000, 800, null, 4), 2), androidx.compose.animation.b_2.d(new s0_2(1500, 0, null, 4), 2), null, OrderComposables.animatedContent, composer, 200064, 18);
				return;
			default:
				if ((i & 3) == 2) {
					T.r_2 composerImpl = (T.r_2) composer;
					if (composerImpl.G()) {
						composerImpl.U();
						return;
					}
				}
				S2.f_2.d((Boolean) bannerActiveState.getValue(), null, androidx.compose.animation.b_2.c(new s0_2(1000, 800, null, 4), 2), androidx.compose.animation.b_2.d(new s0_2(1500, 0, null, 4), 2), null, BannerComposables.animatedContent, composer, 200064, 18);
				return;
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.classId) {
			case 0:
				// Any Number is accepted for the flags and converted with intValue.
				invoke((T.m_2) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			default:
				invoke((T.m_2) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
		}
	}
}
