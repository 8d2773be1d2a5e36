/*
 * Draws a profile card showing CO2 savings as one horizontally centred column. It always shows a
 * title read from textRes. When co2Saved is non-null, it adds an animation of four equivalents
 * plus the total and daily texts held in two states. Each equivalent's click lambda is cached in a
 * composer slot and rebuilt only when the saved data or its own text changes.
 */
package app.order.ui

import f0.c
import H0.a
import A0.C_2
import Cc.F_2
import H0.E_2
import M3.a_2
import R.f3_2
import T.N0_2
import T.h0_2
import co2.Co2EquivalentItem
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import components.AppComponents
import gc.B_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import p.e0_2
import tc.n_2
import theme.AppColors
import theme.AppTextStyles

class ProfileCo2SavedCard(
	val textRes: Int,
	val co2Saved: ProfilePageCO2Saved?,
	val electricityText: String,
	val chargesText: String,
	val coffeeText: String,
	val showerText: String,
	val totalState: h0_2,
	val dailyState: h0_2,
) : n_2<Any?, Any?, Any?, Any?> {
	override fun invoke(
		scope: Any?,
		composer: Any?,
		changed: Any?
	): Any? {
		val changedFlags = (changed as Number).toInt()
		// With changed = 16, 16 and 0x11 is 16, so if G() is true U() runs and nothing is drawn;
		// any value whose result differs, such as 17, always draws.
		if ((changedFlags and 0x11) == 16 && (composer as T.r_2).G()) {
			(composer as T.r_2).U()
		} else {
			val modifier = f0.l_2.b
			val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
			val centerHorizontally = f0.a_2.o
			val composerImpl = composer as T.r_2
			// Column layout node
			composerImpl.Z(-483455358)
			val columnPolicy = F.t_2.a(F.i_2.c, centerHorizontally, composerImpl)
			composerImpl.Z(-1323940314)
			val compositeKey = composerImpl.P
			val localMap = composerImpl.p()
			val nodeFactory = A0.k_2.b
			val materializer = androidx.compose.ui.layout.a_2.j(fillMaxWidth)
			// When the check fails, p_2.q() is called before the column node is created.
			if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
				kotlin.jvm.internal.p_2.q()
			}
			composerImpl.c0()
			if (composerImpl.O) {
				composerImpl.o(nodeFactory)
			} else {
				composerImpl.n0()
			}
			F_2.x0(composerImpl, columnPolicy, A0.k_2.e)
			F_2.x0(composerImpl, localMap, A0.k_2.d)
			val setCompositeKey = A0.k_2.f
			if (composerImpl.O || composerImpl.P() != compositeKey) {
				e0_2.A(compositeKey, composerImpl, compositeKey, setCompositeKey)
			}
			a_2.v(0, materializer, N0_2(composerImpl), composerImpl, 2058660585)
			val statisticsModifier = androidx.compose.foundation.layout.c_2.p(
				modifier,
				T.t_2.J(2131166088, composerImpl)
			).c(fillMaxWidth)
			val title = T.t_2.V0(textRes, composerImpl)
			val titleStyle = AppTextStyles.cardTitle
			val textColor = AppColors.textPrimary
			f3_2.b(
				title, statisticsModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				E_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
				composerImpl, 0, 0, 65532
			)
			// With co2Saved null, only the title is drawn and the column is closed right after.
			composerImpl.Z(-1142032149)
			val saved = co2Saved
			if (saved != null) {
				// Four fixed slots, filled in the order electricity, charges, coffee and shower.
				val equivalents = arrayOfNulls<Co2EquivalentItem>(4)

				composerImpl.Z(344638580)
				val electricity = electricityText
				// The non-short-circuit or calls g for both saved and the text on every pass, even
				// when the first result is already true.
				val needsElectricity = composerImpl.g(saved) or composerImpl.g(electricity)
				var electricityAction = composerImpl.P()
				val empty = T.l_2.b
				val total = totalState
				val daily = dailyState
				if (needsElectricity || electricityAction == empty) {
					// The last argument, 0 to 3, matches this item's position in the equivalents
					// array.
					val click = Co2EquivalentClick(saved, electricity, total, daily, 0)
					composerImpl.k0(click)
					electricityAction = click
				}
				val action = electricityAction as Function0<*>
				composerImpl.t(false)
				equivalents[0] = Co2EquivalentItem("ELECTRICITY", action, null)

				composerImpl.Z(344650478)
				val charges = chargesText
				val needsCharges = composerImpl.g(saved) or composerImpl.g(charges)
				var chargesAction = composerImpl.P()
				if (needsCharges || chargesAction == empty) {
					val click = Co2EquivalentClick(saved, charges, total, daily, 1)
					composerImpl.k0(click)
					chargesAction = click
				}
				val action2 = chargesAction as Function0<*>
				composerImpl.t(false)
				equivalents[1] = Co2EquivalentItem("CHARGES", action2, null)

				composerImpl.Z(344663144)
				val coffee = coffeeText
				val needsCoffee = composerImpl.g(saved) or composerImpl.g(coffee)
				var coffeeAction = composerImpl.P()
				if (needsCoffee || coffeeAction == empty) {
					val click = Co2EquivalentClick(saved, coffee, total, daily, 2)
					composerImpl.k0(click)
					coffeeAction = click
				}
				val action3 = coffeeAction as Function0<*>
				composerImpl.t(false)
				equivalents[2] = Co2EquivalentItem("COFFEE", action3, null)

				composerImpl.Z(344675601)
				val shower = showerText
				val needsShower = composerImpl.g(saved) or composerImpl.g(shower)
				var showerAction = composerImpl.P()
				if (needsShower || showerAction == empty) {
					val click = Co2EquivalentClick(saved, shower, total, daily, 3)
					composerImpl.k0(click)
					showerAction = click
				}
				val action4 = showerAction as Function0<*>
				composerImpl.t(false)
				equivalents[3] = Co2EquivalentItem("SHOWER", action4, null)

				// The four items are converted by B_2.d and passed with the animation file name
				// profilepage_co2e.json.
				AppComponents.Co2EquivalentsAnimation(
					null, "profilepage_co2e.json", B_2.d(equivalents), 0, composerImpl, 3120, 1
				)
				val statisticsModifier2 = androidx.compose.foundation.layout.c_2.t(
					modifier,
					T.t_2.J(2131166088, composerImpl),
					T.t_2.J(2131166088, composerImpl),
					T.t_2.J(2131166088, composerImpl),
					0.0F,
					8,
				).c(fillMaxWidth)
				// Shows the current value of totalState, which is read as a nullable String.
				f3_2.b(
					total.value as String?, statisticsModifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null,
					E_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, AppTextStyles.totalValue, null, null, null, null),
					composerImpl, 0, 0, 65532
				)
				val statisticsModifier3 = androidx.compose.foundation.layout.c_2.t(
					modifier,
					T.t_2.J(2131166088, composerImpl),
					0.0F,
					T.t_2.J(2131166088, composerImpl),
					T.t_2.J(2131166088, composerImpl),
					2,
				).c(fillMaxWidth)
				// Shows the current value of dailyState below the total, also read as a nullable
				// String.
				f3_2.b(
					daily.value as String?, statisticsModifier3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null,
					E_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, AppTextStyles.dailyValue, null, null, null, null),
					composerImpl, 0, 0, 65532
				)
			}
			C_2.x(
				composerImpl,
				false,
				false,
				true,
				false
			)
			composerImpl.t(false)
		}
		return Unit
	}
}
