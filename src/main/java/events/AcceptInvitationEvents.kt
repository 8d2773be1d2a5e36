package events

/**
 * An event of the accept-invitation sheet, sent on the order screen's uiEvents; the sheet is handed
 * the latest one (or null). Nothing in the code sends one yet, so it carries no data.
 */
interface AcceptInvitationEvents
