// The text styles the compiled-form order and button contents read, from the app's theme.
package J7

import theme.AppTextStyles
import theme.TypographyTheme

object TextStyles {
    @JvmField val buttonLabel = TypographyTheme.buttonLabel
    @JvmField val itemTitle = AppTextStyles.itemTitle
    @JvmField val statusLabel = AppTextStyles.labelStyle
}
