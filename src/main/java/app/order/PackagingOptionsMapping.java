/*
 * Maps PackagingOptions ordinals to switch case numbers: MUST_BRING_PACKAGING to 1,
 * ADDITIONAL_CHARGES_MAY_APPLY to 2, ADDITIONAL_CHARGES_MANDATED to 3, and all others to 0. A
 * constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package app.order;

import com.app.tgtg.model.remote.item.response.PackagingOptions;

public abstract class PackagingOptionsMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PackagingOptions.values().length];
        try {
            mapping[PackagingOptions.MUST_BRING_PACKAGING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PackagingOptions.ADDITIONAL_CHARGES_MAY_APPLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PackagingOptions.ADDITIONAL_CHARGES_MANDATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
