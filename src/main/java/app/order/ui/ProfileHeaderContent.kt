/*
 * Holds the profile header arguments and, when invoked with a Composer, draws the header by
 * passing them all to showProfileHeader in that composer.
 */
package app.order.ui

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import app.avatar.AvatarStyle
import app.ui.util.showProfileHeader

internal class ProfileHeaderContent(
    private val userName: String,
    private val user: AvatarStyle,
    private val onAvatarPressed: () -> Unit,
    private val onAvatarStyleSet: (AvatarStyle) -> Unit,
    private val onTitlePressed: () -> Unit,
    private val enabled: Boolean,
    private val onSettingsPressed: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The changed bits stored at construction get their lowest bit set (for example, 4 becomes
        // 5) before they go through updateChangedFlags.
        showProfileHeader(
            userName,
            user,
            onAvatarPressed,
            onAvatarStyleSet,
            onTitlePressed,
            enabled,
            onSettingsPressed,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
