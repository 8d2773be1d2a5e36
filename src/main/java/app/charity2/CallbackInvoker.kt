/*
 * Turns a fixed integer kind into a zero-argument callback that passes a preset value to a
 * one-argument callback. Kinds 0 and 1 pass false, kind 2 passes true, kinds 3 to 15 each pass a
 * profile menu entry, and any other kind passes HELP_WITH_ORDER.
 */
package app.charity2

import app.profile2.ProfileMenuItem

class CallbackInvoker(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Negative or unlisted kinds fall through to HELP_WITH_ORDER rather than failing.
        when (kind) {
            0 -> callback(false)
            1 -> callback(false)
            2 -> callback(true)
            3 -> callback(ProfileMenuItem.ACCOUNT_DETAILS)
            4 -> callback(ProfileMenuItem.HELP_CENTER)
            5 -> callback(ProfileMenuItem.JOIN_TGTG)
            6 -> callback(ProfileMenuItem.HIDDEN_STORES)
            7 -> callback(ProfileMenuItem.BLOG)
            8 -> callback(ProfileMenuItem.LEGAL)
            9 -> callback(ProfileMenuItem.PAYMENT_OPTIONS)
            10 -> callback(ProfileMenuItem.VOUCHERS)
            11 -> callback(ProfileMenuItem.NOTIFICATIONS)
            12 -> callback(ProfileMenuItem.INVITE_FRIENDS)
            13 -> callback(ProfileMenuItem.RECOMMEND_STORE)
            14 -> callback(ProfileMenuItem.STORE_SIGNUP)
            15 -> callback(ProfileMenuItem.GO_TO_MYSTORE)
            else -> callback(ProfileMenuItem.HELP_WITH_ORDER)
        }
    }
}
