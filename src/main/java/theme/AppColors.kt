package theme

import androidx.compose.ui.graphics.Color

// The app's Compose colours (the palette of res/values/colors.xml), by the role the screens give them.
object AppColors {
    val primary = Color(0xFF00615F)
    val onPrimary = Color(0xFFFFFFFF)
    val secondary = Color(0xFF93B7BE)
    val accent = Color(0xFF00796B)
    val error = Color(0xFFD32F2F)
    val surface = Color(0xFFFFFFFF)
    val surfaceBackground = Color(0xFFFFFFFF)
    val background = Color(0xFFF5F5F0)
    @get:JvmName("getScreenBackgroundColor") val Background = background
    val screenBackground = background
    val pagerBackground = background
    val sheetBackground = Color(0xFFFFFFFF)
    val badgesBackground = background
    val cardBackground = Color(0xFFFFFFFF)
    val cardContainer = Color(0xFFFFFFFF)
    val Card = cardBackground
    val buttonBackground = primary
    val textPrimary = Color(0xFF1F1F1F)
    val primaryText = textPrimary
    val textDark = Color(0xFF1F1F1F)
    val bodyText = Color(0xFF424242)
    val headerText = textPrimary
    val textSecondary = Color(0xFF616161)
    val secondaryText = textSecondary
    val textTertiary = Color(0xFF9E9E9E)
    // The first commit draws it on the active special-reward card (primary background,
    // almeza.SpecialRewardContent) and for the badge sheet's progress on a light sheet
    // (app/badge/ui/ComposeLambda.kt, left out of the build); no one colour reads on both (at best
    // about 2.7:1 on each), so it is light for the card, the one of the two that is drawn.
    val mutedText = Color(0xFFE0F2F1)
    val versionText = Color(0xFF9E9E9E)
    val highlightText = primary
    val selectedText = primary
    val selectedIcon = primary
    val successText = Color(0xFFC8E6C9) // on the active reward card
    val neutral = Color(0xFF5C6B73)
    val Icon = Color(0xFF2D3047)
    val divider = Color(0xFFE0E0E0)
    val outline = Color(0xFFBDBDBD)
    val progressFill = primary
    val progressTrack = Color(0xFFE0E0E0)
    val badgeBanner = Color(0xFF93B7BE)
    val avatarPlaceholder = Color(0xFFEEEEEE)
    val shadowSmall = Color(0x1F000000)
    val shadowLarge = Color(0x33000000)
}
