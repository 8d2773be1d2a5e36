package app.request;

import T.n1_2;

public abstract class LayoutDefaults {
    public static final n1_2 defaultSpec;

    static {
        // Built once when the class loads and shared by every reader of defaultSpec.
        NullSupplier nullSupplier = NullSupplier.INSTANCE;
        defaultSpec = new n1_2(nullSupplier);
    }
}
