package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The colours of the app's Compose theme that the screens and their text use.
object ThemeColors {
    val primary = Color(0xFF00615F)
    val secondary = Color(0xFF93B7BE)
    val accent = Color(0xFF1B998B)
    val surface = Color(0xFFFFFFFF)
    val background = Color(0xFFF5F5F0)
    val BACKGROUND = background
    val introBackground = background
    val cardBackground = Color(0xFFFFFFFF)
    val cardColor = cardBackground
    val containerColor = Color(0xFFFFFFFF)
    val button = primary
    val buttonBackground = primary
    val Text = Color(0xFF1F1F1F)
    val TextAccent = Color(0xFF00615F)
    val TextSubtle = Color(0xFF616161)
    val title = Text
    val headline = Text
    val headerText = Text
    val primaryText = Text
    val defaultText = Text
    val bodyColor = Color(0xFF424242)
    val codeColor = Color(0xFF29335C)
    val secondaryText = Color(0xFF616161)
    val labelPrimary = Color(0xFFFFFFFF)
    val labelSecondary = primary
    val linkText = primary
    val highlight = Color(0xFFE4572E)
    val highlightText = primary
    val iconTint = Color(0xFF2D3047)
    val neutral = Color(0xFF5C6B73)
    val neutralLight = Color(0xFFF2F0EB)
    val warning = Color(0xFFD32F2F)
    val warningLight = Color(0xFFFDECEA)
    val disabledContainer = Color(0xFFE0E0E0)
    val disabledContent = Color(0xFF9E9E9E)
    val divider = Color(0xFFE0E0E0)
    val dividerColor = divider
    val lineColor = divider
    val outline = Color(0xFFBDBDBD)

    // The text style a text falls back to when it is given none.
    val defaultStyle = TextStyle(color = Text, fontFamily = AppFonts.bodyFamily)
}
