package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The colours of the app's Compose theme that the screens and their text use, by the roles
// these screens name; the palette itself is AppColors'.
object ThemeColors {
    val primary = AppColors.primary
    val secondary = AppColors.secondary
    val accent = AppColors.accent
    val surface = AppColors.surface
    val background = AppColors.background
    val BACKGROUND = background
    val introBackground = background
    val cardBackground = AppColors.cardBackground
    val cardColor = cardBackground
    // Packed (Color.value bits) and a field, as the Java text field container reads it.
    @JvmField val containerColor: Long = AppColors.surface.value.toLong()
    val button = primary
    val buttonBackground = primary
    val Text = AppColors.textPrimary
    val TextAccent = AppColors.primary
    val TextSubtle = AppColors.textSecondary
    val title = Text
    val headline = Text
    val headerText = Text
    val headingText = Text
    // Packed (Color.value bits) and a field, as the Java badge sheet composables read it.
    @JvmField val primaryText: Long = Text.value.toLong()
    val defaultText = Text
    val bodyColor = AppColors.bodyText
    val codeColor = Color(0xFF29335C)
    val secondaryText = AppColors.textSecondary
    val labelPrimary = AppColors.onPrimary
    val labelSecondary = primary
    val linkText = primary
    val highlight = Color(0xFFE4572E)
    val highlightText = primary
    // Packed (Color.value bits) and a field, as the Java badge sheet composables read it.
    @JvmField val iconTint: Long = AppColors.Icon.value.toLong()
    val neutral = AppColors.neutral
    val neutralLight = Color(0xFFF2F0EB)
    val warning = AppColors.error
    val warningLight = Color(0xFFFDECEA)
    val disabledContainer = AppColors.divider
    val disabledContent = AppColors.textTertiary
    val divider = AppColors.divider
    val dividerColor = divider
    val lineColor = divider
    val outline = AppColors.outline

    // The text style a text falls back to when it is given none.
    val defaultStyle = TextStyle(color = Text, fontFamily = AppFonts.bodyFamily)
}
