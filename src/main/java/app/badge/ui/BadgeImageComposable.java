/*
 * Draws one icon from a fixed drawable resource, tinted with ThemeColors.iconTint. When the change
 * bits equal 2 and the composer is skipping, it skips the group instead. INSTANCE backs
 * BadgeComposableCache.cachedLambdaThree.
 */
package app.badge.ui;

import theme.ThemeColors;
import material.IconComposable;
import T.Composer;
import T.ComposerImpl;
import T.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeImageComposable implements Function2 {
    public static final BadgeImageComposable INSTANCE = new BadgeImageComposable();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer m = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) m).isSkipping()) {
            ((ComposerImpl) m).skipToGroupEnd();
        } else {
            IconComposable.show(Composables.iconResource(2131231674, m), null, null, ThemeColors.iconTint, m, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
