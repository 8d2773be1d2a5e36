package app.core;

/**
 * Pairs a toggle listener with an EventType. Nothing checks either field for null.
 */
public final class CallbackPair {
  public final OnToggleListener first;

  public final EventType second;

  public CallbackPair(OnToggleListener first, EventType second) {
    this.first = first;
    this.second = second;
  }
}
