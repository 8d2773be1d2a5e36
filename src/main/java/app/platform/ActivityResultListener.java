package app.platform;

/**
 * Stands for com.facebook.CallbackManager: takes an activity result and answers whether a
 * registered handler used it. The share and login flows hand such a listener to the Facebook SDK.
 */
public interface ActivityResultListener extends com.facebook.CallbackManager {
}
