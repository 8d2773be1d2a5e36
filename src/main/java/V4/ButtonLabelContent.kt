/*
 * Composable button label. Unless recomposition can be skipped, it draws BadgeText with a string
 * resource and a TextStyle built on TextStyles.buttonLabel, then returns Unit.
 */
package V4

import F.ButtonScope
import H0.TextStyle
import J7.TextStyles
import R.BadgeText
import T.Composables
import T.Composer
import T.ComposerImpl
import functions.ComposableFunction

class ButtonLabelContent : ComposableFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as ButtonScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // changed and 17 keeps bits 1 and 16. Only 16 alone lets a skipping composer jump to the
        // group end: changed = 16 can skip, while 17 or 0 always draws.
        if ((changed and 17) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            BadgeText(Composables.stringResource(2132017726, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.a(3, 16744447, 0L, 0L, 0L, 0L, null, TextStyles.buttonLabel, null, null, null, null), composer, 0, 0, 65534)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ButtonLabelContent()
    }
}
