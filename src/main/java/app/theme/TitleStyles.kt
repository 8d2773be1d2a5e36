package app.theme

import theme.AppTypography

// Title text styles of the rewards screens.
object TitleStyles {
    val display1 = AppTypography.display
}
