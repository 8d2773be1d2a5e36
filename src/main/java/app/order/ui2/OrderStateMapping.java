/*
 * Builds once, at class load, a table that maps each OrderState ordinal to a case number from 1 to
 * 10. Any ordinal not listed stays 0.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.order.OrderState;

public abstract class OrderStateMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// The array is sized to the number of OrderState constants, so every ordinal is a valid
		// index.
		int[] iArr = new int[OrderState.values().length];
		try {
			// Each store sits in its own try block. If a constant is missing when this runs,
			// NoSuchFieldError is caught and its slot stays 0, while the other states still map.
			// For example, the slot for CANCELLED's ordinal holds 4.
			iArr[OrderState.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.COLLECTION_OFFERED.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.COLLECTION_DELEGATED.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.CANCELLED.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.REFUNDED.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.REFUNDED_OR_CANCELLED.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.UNREDEEMED.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.REDEEMED.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.NOT_COLLECTED.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			iArr[OrderState.AUTO_REFUNDED.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = iArr;
	}
}
