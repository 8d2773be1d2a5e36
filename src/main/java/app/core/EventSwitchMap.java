package app.core;

import com.facebook.login.LoginTargetApp;

// Maps enum ordinals to the case indices of a switch (EventStatus: the Facebook SDK's
// LoginTargetApp, whose INSTAGRAM is case 1)
public abstract class EventSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values() so every ordinal has a slot. Only ordinal 1 maps to case 1; the rest
    // stay 0, the default branch.
    final int[] mapping = new int[LoginTargetApp.values().length];
    mapping[1] = 1;
    $EnumSwitchMapping$0 = mapping;
  }
}
