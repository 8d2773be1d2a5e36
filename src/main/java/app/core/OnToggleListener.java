/*
 * Receives the new boolean value each time a toggle changes.
 */
package app.core;

public interface OnToggleListener {
  void onChanged(boolean value);
}
