/*
 * Draws one tab for each label in $labels. A tab is selected when its position equals tabIndex's
 * h(). Each tab gets a TabClickHandler that is kept across calls and replaced only when one of its
 * compared inputs changes. Each tab's content is an InvitationOptionContent for that index and
 * label.
 */
package app.order.ui2;

import R.x2_2;

import T.W0_2;

import com.app.tgtg.model.remote.invitation.Invitation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvitationListContent implements Function2 {
	public final List $labels;
	public final Function0 $onDisable;
	public final T.h0_2 $showDisableConfirm;
	public final Invitation $this_invitationModeContent;
	public final Function0 $onClickPending;
	public final T.f0_2 $tabIndex$delegate;
	public final T.h0_2 $wasDisabled;

	public InvitationListContent(List list, Function0 function0, T.h0_2 state, Invitation invitation, Function0 function02, T.f0_2 state2, T.h0_2 state3) {
		this.$labels = list;
		this.$onDisable = function0;
		this.$showDisableConfirm = state;
		this.$this_invitationModeContent = invitation;
		this.$onClickPending = function02;
		this.$tabIndex$delegate = state2;
		this.$wasDisabled = state3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		T.m_2 composer = (T.m_2) obj;
		T.r_2 composerImpl;
		// When the low two bits of the flags equal 2 and G() returns true, only U() is called and
		// no tab is drawn.
		if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (T.r_2) composer).G()) {
			composerImpl.U();
		} else {
			int index = 0;
			for (Object item : this.$labels) {
				int nextIndex = index + 1;
				if (index < 0) {
					gc.B_2.n();
					throw null;
				}
				String label = (String) item;
				T.f0_2 tabIndex = this.$tabIndex$delegate;
				// For example, with labels ["Pending", "Sent"] and h() returning 1, only the
				// second tab is selected.
				boolean selected = ((W0_2) tabIndex).h() == index;
				T.r_2 groupComposer = (T.r_2) composer;
				// Z with a fixed key and t(false) further down bracket the P/k0 lookup for each
				// label, so keep them paired and in this order.
				groupComposer.Z(-2144352174);
				Function0 onDisable = this.$onDisable;
				boolean onDisableChanged = groupComposer.g(onDisable);
				T.h0_2 showDisableConfirm = this.$showDisableConfirm;
				boolean confirmChanged = onDisableChanged | groupComposer.g(showDisableConfirm);
				Invitation invitation = this.$this_invitationModeContent;
				boolean invitationChanged = confirmChanged | groupComposer.g(invitation);
				Function0 onClickPending = this.$onClickPending;
				// invalid is true when g reports a change for any of the four captured objects, or
				// e reports a change for the index. tabIndex and wasDisabled are captured by the
				// handler but are not compared here.
				boolean invalid = invitationChanged | groupComposer.g(onClickPending) | groupComposer.e(index);
				// Reuse the remembered click handler unless a captured value changed
				Object remembered = groupComposer.P();
				// A new handler is also built when the stored value equals T.l_2.b. Either way, k0
				// stores the new handler so the next call finds it through P.
				if (invalid || remembered == T.l_2.b) {
					TabClickHandler handler = new TabClickHandler(onDisable, showDisableConfirm, invitation, onClickPending, index, tabIndex, this.$wasDisabled);
					groupComposer.k0(handler);
					remembered = handler;
				}
				Function0 onClick = (Function0) remembered;
				groupComposer.t(false);
				x2_2.b(selected, onClick, null, false, S7.g_2.k(groupComposer, -1503220378, new InvitationOptionContent(index, label, tabIndex)), null, 0L, 0L, null, groupComposer, 24576, 492);
				index = nextIndex;
			}
		}
		return Unit.INSTANCE;
	}
}
