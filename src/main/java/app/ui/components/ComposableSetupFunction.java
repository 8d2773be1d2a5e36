/*
 * Restart lambda that calls the InputField composable again with the exact arguments captured when
 * it was built. A recomposition therefore redraws the same field with the same modifier, text,
 * flags, slots, options, actions and text-change callback.
 */
package app.ui.components;

import ui.Modifier;

import textinput.InputActions;
import textinput.InputOptions;

import T.Composables;
import T.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSetupFunction implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean isError;
    public final int maxLines;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final InputOptions inputOptions;
    public final InputActions inputActions;
    public final Function1 onTextChange;
    /**
     * changed, changed1 and defaults are Compose flag words taken from the original call, and only
     * the first is altered on restart.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableSetupFunction(Modifier modifier, String text, boolean enabled, boolean isError, int maxLines, Function2 label, Function2 leadingIcon, Function2 trailingIcon, InputOptions inputOptions, InputActions inputActions, Function1 onTextChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.isError = isError;
        this.maxLines = maxLines;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.inputOptions = inputOptions;
        this.inputActions = inputActions;
        this.onTextChange = onTextChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer argument is unboxed and discarded. The first flag word gets its lowest bit
        // set before updateChangedFlags, the second goes through updateChangedFlags unchanged, and
        // defaults is passed as captured.
        composables.ConstraphLayoutScopeImpl.InputField(this.modifier, this.text, this.enabled, this.isError, this.maxLines, this.label, this.leadingIcon, this.trailingIcon, this.inputOptions, this.inputActions, this.onTextChange, composer, Composables.updateChangedFlags(this.changed | 1), Composables.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
