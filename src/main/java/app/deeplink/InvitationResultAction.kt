package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The invitation result link: opens the order of the invitation. */
@Parcelize
data class InvitationResultAction(
    val invitationId: String,
) : DeepLink() {

    override val path
        get() = "invitation/result"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 16)
}
