/*
 * Restartable callback that forwards every captured screen value unchanged to
 * ConstraintHelpers.orderInvitationScreen. classId only picks a branch, and both branches make the
 * same call. Three T.h0_2 values carry the invitation code, text and status.
 */
package app.order.ui2;

import app.layout.ConstraintHelpers;

import com.app.tgtg.model.remote.invitation.Invitation;
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation;
import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderInvitationContent implements Function2 {
	/**
	 * Only 0 selects the first branch. Any other value, including a negative one, falls to
	 * default.
	 */
	public final int classId;
	public final Long orderId;
	public final Boolean isAccepted;
	public final T.h0_2 invitationCodeState;
	public final boolean isLoading;
	public final boolean isExpanded;
	public final Order order;
	public final Invitation invitation;
	public final OrderDataForInvitation orderData;
	public final T.h0_2 invitationTextState;
	public final Function0 onBack;
	public final Function0 onConfirm;
	public final Function0 onCancel;
	public final Function0 onShare;
	public final Function0 onCopy;
	public final Function0 onOpen;
	public final Function0 onRetry;
	public final T.h0_2 invitationStatusState;
	public final Function0 onDismiss;
	/**
	 * changed and changed1 are flag words passed through T.t_2.a1 before the call. defaults is
	 * passed on as it is.
	 */
	public final int changed;
	public final int changed1;
	public final int defaults;

	/**
	 * The constructor takes 18 screen values in the same order as orderInvitationScreen, then
	 * changed, changed1, defaults and classId last. classId is stored first but is still the final
	 * argument, so callers must not shift it.
	 */
	public OrderInvitationContent(Long orderId, Boolean isAccepted, T.h0_2 invitationCodeState, boolean isLoading, boolean isExpanded, Order order, Invitation invitation, OrderDataForInvitation orderData, T.h0_2 invitationTextState, Function0 onBack, Function0 onConfirm, Function0 onCancel, Function0 onShare, Function0 onCopy, Function0 onOpen, Function0 onRetry, T.h0_2 invitationStatusState, Function0 onDismiss, int changed, int changed1, int defaults, int classId) {
		this.classId = classId;
		this.orderId = orderId;
		this.isAccepted = isAccepted;
		this.invitationCodeState = invitationCodeState;
		this.isLoading = isLoading;
		this.isExpanded = isExpanded;
		this.order = order;
		this.invitation = invitation;
		this.orderData = orderData;
		this.invitationTextState = invitationTextState;
		this.onBack = onBack;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
		this.onShare = onShare;
		this.onCopy = onCopy;
		this.onOpen = onOpen;
		this.onRetry = onRetry;
		this.invitationStatusState = invitationStatusState;
		this.onDismiss = onDismiss;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Both branches render the same content
		switch (this.classId) {
			case 0: {
				T.m_2 composer = (T.m_2) obj;
				((Integer) obj2).getClass();
				// Bit 0 is set on changed before it goes through a1. changed1 goes through a1
				// without that bit. For example, changed 4 becomes 5 before a1, and changed1 4
				// stays 4.
				int updatedChanged = T.t_2.a1(this.changed | 1);
				int updatedChanged1 = T.t_2.a1(this.changed1);
				// The 18 values are followed by the composer and then the three ints. Adding a
				// parameter means updating the constructor, both fields lists and both calls.
				ConstraintHelpers.orderInvitationScreen(this.orderId, this.isAccepted, this.invitationCodeState, this.isLoading, this.isExpanded, this.order, this.invitation, this.orderData, this.invitationTextState, this.onBack, this.onConfirm, this.onCancel, this.onShare, this.onCopy, this.onOpen, this.onRetry, this.invitationStatusState, this.onDismiss, composer, updatedChanged, updatedChanged1, this.defaults);
				return Unit.INSTANCE;
			}
			default: {
				T.m_2 composer = (T.m_2) obj;
				((Integer) obj2).getClass();
				int updatedChanged = T.t_2.a1(this.changed | 1);
				int updatedChanged1 = T.t_2.a1(this.changed1);
				ConstraintHelpers.orderInvitationScreen(this.orderId, this.isAccepted, this.invitationCodeState, this.isLoading, this.isExpanded, this.order, this.invitation, this.orderData, this.invitationTextState, this.onBack, this.onConfirm, this.onCancel, this.onShare, this.onCopy, this.onOpen, this.onRetry, this.invitationStatusState, this.onDismiss, composer, updatedChanged, updatedChanged1, this.defaults);
				return Unit.INSTANCE;
			}
		}
	}
}
