/*
 * Carries a screen name and its data bundle, passing both unchanged to BaseArgs.
 */
package app.core;

import android.os.Bundle;

public final class ScreenArgs extends BaseArgs {
  public ScreenArgs(String screenName, Bundle data) {
    super(screenName, data);
  }
}
