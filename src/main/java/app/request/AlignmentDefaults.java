package app.request;

import B0.A0_2;

public abstract class AlignmentDefaults {
    public static final long zeroSize = A0_2.e(0, 0);
    /**
     * Built once at class load from coil.size.Size.ORIGINAL (Coil's original-size resolver); every
     * reader shares this instance.
     */
    public static final coil.size.RealSizeResolver centerAlignment;

    static {
        coil.size.Size size = coil.size.Size.ORIGINAL;
        centerAlignment = new coil.size.RealSizeResolver(size);
    }
}
