/*
 * Translates CreateOrderState ordinals into case numbers 1–6 for a switch. Any state not listed
 * keeps 0. Each assignment sits in its own try block. If a constant is missing at run time, its
 * NoSuchFieldError is swallowed, that slot stays 0, and the remaining slots still get filled.
 */
package app.order;

import com.app.tgtg.model.remote.order.response.CreateOrderResponse;

public abstract class CreateOrderStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array by values().length makes every ordinal a valid index; for example,
        // API_ERROR's slot holds 6.
        int[] mapping = new int[CreateOrderResponse.CreateOrderState.values().length];
        try {
            mapping[CreateOrderResponse.CreateOrderState.USER_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CreateOrderResponse.CreateOrderState.SALE_CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CreateOrderResponse.CreateOrderState.SOLD_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CreateOrderResponse.CreateOrderState.OVER_USER_WINDOW_LIMIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CreateOrderResponse.CreateOrderState.INSUFFICIENT_STOCK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CreateOrderResponse.CreateOrderState.API_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
