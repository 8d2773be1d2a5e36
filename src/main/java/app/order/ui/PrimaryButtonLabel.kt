/*
 * Draws a button label: the text of one fixed string resource, styled from the theme's
 * button-label typography with the primary label color. When the changed flags show no input
 * changed and the composer is skipping, it jumps to the group end and draws nothing new.
 */
package app.order.ui

import functions.ComposableFunction
import T.Composables
import T.Composer
import T.ComposerImpl
import app.ui.compose.text.TextStyle
import app.ui.compose.text.create
import app.ui.material.BadgeText
import theme.ThemeColors
import theme.TypographyTheme

object PrimaryButtonLabel : ComposableFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): 
          Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The mask 0x11 keeps bits 0 and 4. For example, flags of 16 or 18 pass, while 17 fails
        // because bit 0 is set.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
          composer.skipToGroupEnd()
        }
        else {
          val text = Composables.stringResource(2132019019, composer)
          val baseStyle: TextStyle = TypographyTheme.buttonLabel
          // The style passed in is built by TextStyle.create from the base style with the label
          // color, and it overrides the base typography.
          BadgeText.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  TextStyle.create(3, 16744446, ThemeColors.labelPrimary, 0L, 0L, 0L, null, baseStyle, null, null, null, null),
                  composer, 0, 0, 65534)
          
        }
        return Unit
      }
}
