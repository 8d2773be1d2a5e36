package theme

// Text styles of the voucher cards' titles, subtitles, links and text buttons, from the app's theme.
object TextStyles {
    val title = TypographyTheme.title
    val subtitle = TypographyTheme.body.copy(color = ThemeColors.secondaryText)
    val link = AppTypography.link
    val textButton = TypographyTheme.button.copy(color = ThemeColors.primary)
}
