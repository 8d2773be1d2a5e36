package app.ui.util

import androidx.compose.runtime.Composer
import app.avatar.AvatarStyle
import app.compose.ProfileHeader

/** The profile's header (app.compose.ProfileHeader) under the name its restart lambda ProfileHeaderContent calls. */
fun showProfileHeader(
    userName: String,
    user: AvatarStyle,
    onAvatarPressed: () -> Unit,
    onAvatarStyleSet: (AvatarStyle) -> Unit,
    onTitlePressed: () -> Unit,
    enabled: Boolean,
    onSettingsPressed: () -> Unit,
    composer: Composer,
    changed: Int,
) = ProfileHeader(userName, user, onAvatarPressed, onAvatarStyleSet, onTitlePressed, enabled, onSettingsPressed, T.r_2(composer), changed)
