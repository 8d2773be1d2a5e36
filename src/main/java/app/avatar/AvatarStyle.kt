package app.avatar

import androidx.compose.ui.graphics.Color

/**
 * The look of the user's avatar: a two-colour gradient at an angle (its variant). The profile
 * picks it in the avatar popup and keeps it per user as an [AvatarStyleDto].
 */
data class AvatarStyle(val angle: Int, val color1: Color, val color2: Color) {
    val variant: Int get() = angle
    val primaryColor: Color get() = color1
    val secondaryColor: Color get() = color2
}
