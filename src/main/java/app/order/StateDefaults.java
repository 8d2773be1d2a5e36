/*
 * Holds one shared ComposableLambda, created at class load, that wraps the button label content
 * under the given key and is not tracked.
 */
package app.order;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StateDefaults {
    public static final ComposableLambda defaultState = ComposableLambdaKt.composableLambdaInstance(-1365548337, false, ButtonLabelContentKt.getButtonLabelContent());
}
