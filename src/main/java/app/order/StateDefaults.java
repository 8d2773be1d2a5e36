package app.order;

import lambdas.ComposableLambda;

public abstract class StateDefaults {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableLambda defaultState = new ComposableLambda(false, -1365548337, ButtonLabelContent.INSTANCE);
}
