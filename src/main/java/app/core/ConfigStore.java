/*
 * Holds three caller-supplied maps in fixed fields, plus a static instance slot and a static lock
 * object created once when the class loads. The maps are stored by reference as given.
 */
package app.core;

import app.ui.support.CharityCheckoutSheets;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
  public static ConfigStore instance;

  public static final CharityCheckoutSheets lock;

  public final Map byKey;

  public final Map byName;

  public final Map byId;

  // The three labels are accepted but not kept
  public ConfigStore(HashMap byKey, HashMap byName, HashMap byId, String keyLabel,
      String nameLabel, String idLabel) {
    this.byKey = byKey;
    this.byName = byName;
    this.byId = byId;
  }

  static {
    lock = new CharityCheckoutSheets();
  }
}
