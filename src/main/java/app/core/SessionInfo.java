/*
 * Holds a session's token, ids and expiry, with a static slot for the current instance.
 */
package app.core;

import app.platform.FeatureToggle;
import app.platform.SdkState;

public final class SessionInfo {
  public static SessionInfo instance;

  public boolean loaded;

  public String token;

  public String userId;

  public String appId;

  public long expiresAt;

  public final String getToken() {
    // Both checks run on every call. If either fails, getToken yields null even when a token is
    // stored.
    if (!SdkState.initialized.get() || !FeatureToggle.isEnabled()) {
      return null;
    }
    return token;
  }
}
