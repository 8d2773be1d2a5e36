package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The invitation link: opens the invited order to accept it. */
@Parcelize
data class SurpriseInvitationAction(
    val invitationExternalId: String,
) : DeepLink() {

    override val path
        get() = "invitation"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 15)
}
