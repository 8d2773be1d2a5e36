package app.core;

import com.facebook.internal.FeatureManager;

/**
 * Pairs a toggle listener with a feature (EventType: the Facebook SDK's FeatureManager.Feature). Nothing checks either field for null.
 */
public final class CallbackPair {
  public final OnToggleListener first;

  public final FeatureManager.Feature second;

  public CallbackPair(OnToggleListener first, FeatureManager.Feature second) {
    this.first = first;
    this.second = second;
  }
}
