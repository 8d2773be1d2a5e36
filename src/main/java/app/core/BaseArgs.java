package app.core;

import android.os.Bundle;

/** The arguments a screen is opened with: its name and the data bundle. */
public class BaseArgs {
  public final String screenName;
  public final Bundle data;

  public BaseArgs(String screenName, Bundle data) {
    this.screenName = screenName;
    this.data = data;
  }
}
