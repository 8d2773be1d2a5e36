/*
 * Maps indexes 0 to 7 of an array sized by EnumArrays.values(8) to case numbers 1 to 8. Index 6
 * gets 3, so indexes 2–5 get 4–7.
 */
package app.enums;

import enumutil.EnumArrays;

public abstract class StateSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EnumArrays.values(8).length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[6] = 3;
        mapping[2] = 4;
        mapping[3] = 5;
        mapping[4] = 6;
        mapping[5] = 7;
        mapping[7] = 8;
        $EnumSwitchMapping$0 = mapping;
    }
}
