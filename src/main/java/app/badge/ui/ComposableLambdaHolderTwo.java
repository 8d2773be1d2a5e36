/*
 * Builds, once when the class loads, one shared ComposableLambda that wraps the SpacerItemContent
 * singleton.
 */
package app.badge.ui;

import composable.ComposableLambda;

public abstract class ComposableLambdaHolderTwo {
    public static final ComposableLambda cachedLambda;

    static {
        SpacerItemContent instance = SpacerItemContent.instance;
        cachedLambda = new ComposableLambda(false, 2138698678, instance);
    }
}
