/*
 * Shows a string resource in a style built from TypographyTheme.bodyStyle with the
 * ThemeColors.primaryText colour. When the change bits equal 2 and the composer is skipping, it
 * skips the group instead. INSTANCE backs BadgeComposableCache.cachedLambdaOne.
 */
package app.badge.ui;

import androidx.compose.ui.text.TextStyle;
import theme.ThemeColors;
import theme.TypographyTheme;
import material.BadgeText;
import T.Composer;
import T.ComposerImpl;
import T.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeTextComposable implements Function2 {
    public static final BadgeTextComposable INSTANCE = new BadgeTextComposable();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer m = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) m).isSkipping()) {
            ((ComposerImpl) m).skipToGroupEnd();
        } else {
            String text = Composables.stringResource(2132017224, m);
            TextStyle bodyStyle = TypographyTheme.bodyStyle;

            // Only the text and the built style are set here; the other BadgeText parameters are
            // passed as null, zero or false.
            BadgeText.show(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    H0.TextStyle.a(3, 16744446, ThemeColors.primaryText, 0L, 0L, 0L, null, bodyStyle, null, null, null, null),
                    m, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
