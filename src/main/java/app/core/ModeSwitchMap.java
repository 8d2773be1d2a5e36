package app.core;

import com.facebook.FacebookRequestError;

// Maps enum ordinals to the case indices of a switch (Mode: the Facebook SDK's
// FacebookRequestError.Category, whose OTHER, LOGIN_RECOVERABLE and TRANSIENT are cases 1, 2, 3)
public abstract class ModeSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Ordinals 1, 0 and 2 map to cases 1, 2 and 3. Reordering Category constants changes which case
    // runs.
    final int[] mapping = new int[FacebookRequestError.Category.values().length];
    mapping[1] = 1;
    mapping[0] = 2;
    mapping[2] = 3;
    $EnumSwitchMapping$0 = mapping;
  }
}
