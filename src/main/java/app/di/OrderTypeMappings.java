/*
 * Table from OrderType ordinal to switch case number: MANUFACTURER 1, MAGICBAG 2, FLASH_SALES 3,
 * CHARITY 4, any other constant 0.
 */
package app.di;

import com.app.tgtg.model.remote.order.OrderType;

public abstract class OrderTypeMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[OrderType.values().length];

    static {
        // Each write has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            $EnumSwitchMapping$0[OrderType.MANUFACTURER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[OrderType.MAGICBAG.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $EnumSwitchMapping$0[OrderType.FLASH_SALES.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $EnumSwitchMapping$0[OrderType.CHARITY.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
