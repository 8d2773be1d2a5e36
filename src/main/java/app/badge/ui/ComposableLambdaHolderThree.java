/*
 * Builds, once when the class loads, one shared ComposableLambda that wraps the CardRowContent
 * singleton.
 */
package app.badge.ui;

import composable.ComposableLambda;

public abstract class ComposableLambdaHolderThree {
    public static final ComposableLambda cachedLambda;

    static {
        CardRowContent instance = CardRowContent.instance;
        cachedLambda = new ComposableLambda(false, -439882236, instance);
    }
}
