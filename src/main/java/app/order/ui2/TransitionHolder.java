/*
 * Four shared b0.b_2 values, created once at class load. Each pairs a fixed int with the single
 * instance of one card content class.
 */
package app.order.ui2;

public abstract class TransitionHolder {
	public static final b0.b_2 confirmedOrder = new b0.b_2(false, -800836700, ConfirmedOrderCard.instance);
	public static final b0.b_2 invitationHint = new b0.b_2(false, -155279933, InvitationHintCard.instance);
	public static final b0.b_2 invitationStatus = new b0.b_2(false, -1957600447, InvitationStatusCard.instance);
	public static final b0.b_2 invitationDetail = new b0.b_2(false, 16011268, InvitationDetailCard.instance);
}
