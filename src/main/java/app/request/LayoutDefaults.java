/*
 * Holds one static composition local, built at class load with NullSupplier.INSTANCE as its
 * default supplier.
 */
package app.request;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LayoutDefaults {
    public static final StaticProvidableCompositionLocal defaultSpec;

    static {
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        defaultSpec = new StaticProvidableCompositionLocal(nullSupplier);
    }
}
