/*
 * Builds three shared ComposableLambda wrappers once, when the class loads. They wrap the text,
 * icon and image singletons, so every reader of these fields gets the same instance instead of a
 * new wrapper per use.
 */
package app.badge.ui;

import composable.ComposableLambda;

public abstract class BadgeComposableCache {
    public static final ComposableLambda cachedLambdaOne;
    public static final ComposableLambda cachedLambdaTwo;
    public static final ComposableLambda cachedLambdaThree;

    static {
        BadgeTextComposable instance = BadgeTextComposable.INSTANCE;
        cachedLambdaOne = new ComposableLambda(false, -1042708778, instance);

        BadgeIconComposable iconInstance = BadgeIconComposable.INSTANCE;
        cachedLambdaTwo = new ComposableLambda(false, 1748306485, iconInstance);

        BadgeImageComposable imageInstance = BadgeImageComposable.INSTANCE;
        cachedLambdaThree = new ComposableLambda(false, -48970876, imageInstance);
    }
}
