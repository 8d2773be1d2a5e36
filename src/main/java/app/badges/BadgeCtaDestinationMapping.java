/*
 * Builds, once at class load, a lookup from each BadgeCTADestination ordinal to a branch number
 * from 1 to 5 for switch statements; destinations not listed keep 0.
 */
package app.badges;

import com.app.tgtg.model.remote.badge.BadgeCTADestination;

public abstract class BadgeCtaDestinationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each destination's ordinal to its switch branch.
        int[] mapping = new int[BadgeCTADestination.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its own slot at 0.
        try {
            mapping[BadgeCTADestination.DISCOVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeCTADestination.NOTIFICATION_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeCTADestination.ORDER_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeCTADestination.ADD_TO_FAVORITES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeCTADestination.MAGIC_PARCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
