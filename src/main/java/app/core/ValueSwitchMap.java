/*
 * Builds a lookup array at class load that turns each FeatureManager.Feature ordinal into the case
 * number a switch uses. Ordinals 1 through 35 each map to a distinct case from 1 to 35, not in
 * ordinal order. Ordinal 0, and any ordinal above 35, stay 0 and select no case.
 */
package app.core;

import com.facebook.internal.FeatureManager;

// Maps enum ordinals to the case indices of a switch
public abstract class ValueSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The array is sized from values().length, so the enum needs at least 36 constants; otherwise
    // a store past the end throws during class initialization. Example: ordinal 21 maps to case 5.
    final int[] mapping = new int[FeatureManager.Feature.values().length];
    mapping[1] = 1;
    mapping[2] = 2;
    mapping[3] = 3;
    mapping[5] = 4;
    mapping[21] = 5;
    mapping[22] = 6;
    mapping[23] = 7;
    mapping[24] = 8;
    mapping[25] = 9;
    mapping[26] = 10;
    mapping[6] = 11;
    mapping[4] = 12;
    mapping[7] = 13;
    mapping[8] = 14;
    mapping[9] = 15;
    mapping[11] = 16;
    mapping[12] = 17;
    mapping[13] = 18;
    mapping[14] = 19;
    mapping[15] = 20;
    mapping[10] = 21;
    mapping[16] = 22;
    mapping[17] = 23;
    mapping[18] = 24;
    mapping[19] = 25;
    mapping[20] = 26;
    mapping[27] = 27;
    mapping[29] = 28;
    mapping[30] = 29;
    mapping[28] = 30;
    mapping[31] = 31;
    mapping[32] = 32;
    mapping[33] = 33;
    mapping[34] = 34;
    mapping[35] = 35;
    $EnumSwitchMapping$0 = mapping;
  }
}
