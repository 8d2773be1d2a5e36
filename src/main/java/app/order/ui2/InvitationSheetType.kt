package app.order.ui2

/** Which offline popup the order screen's invitation sheets show (null/none while online). */
enum class InvitationSheetType {
    GENERIC,
    DISABLE_INVITATION,
}
