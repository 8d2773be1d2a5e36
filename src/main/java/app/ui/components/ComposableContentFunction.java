/*
 * Composable lambda that draws a text-field container through FieldDefaults.Container. It uses
 * colors from FieldDefaults.colors with the theme container color in four slots, an 8-unit rounded
 * corner shape, no error state, and a thickness of 1 for both thickness arguments. The enabled
 * flag and the interaction source come from the captured fields.
 */
package app.ui.components;

import interaction.MutableInteractions;

import material.FieldDefaults;
import material.TextFieldColors;

import T.Composer;
import T.ComposerImpl;

import shapes.CornerShapes;
import shapes.MarkerTypeMappings;

import theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentFunction implements Function2 {
    public final boolean enabled;
    public final MutableInteractions interactionSource;

    public ComposableContentFunction(boolean enabled, MutableInteractions interactionSource) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two bits of the changed flags equal 2 and the composer reports skipping,
        // drawing is skipped and the group ends early. Any other flag value always draws.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
        TextFieldColors colors = FieldDefaults.colors(0L, ThemeColors.containerColor, ThemeColors.containerColor, ThemeColors.containerColor, ThemeColors.containerColor, composer, 2147452927);
        MarkerTypeMappings shape = CornerShapes.rounded(8);
        boolean enabled = this.enabled;
        MutableInteractions interactionSource = this.interactionSource;
        boolean isError = false;
        float thickness = 1;
        fieldDefaults.Container(enabled, isError, interactionSource, colors, shape, thickness, thickness, composer, 14352816, 0);
        return Unit.INSTANCE;
    }
}
