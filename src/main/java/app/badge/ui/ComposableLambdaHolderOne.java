/*
 * Builds, once when the class loads, one shared ComposableLambda that wraps the ButtonLabelContent
 * singleton.
 */
package app.badge.ui;

import composable.ComposableLambda;

public abstract class ComposableLambdaHolderOne {
    public static final ComposableLambda cachedLambda;

    static {
        ButtonLabelContent instance = ButtonLabelContent.instance;
        cachedLambda = new ComposableLambda(false, 1246489117, instance);
    }
}
