package app.request;

import B0.A0_2;

public abstract class AlignmentDefaults {
    public static final long zeroSize = A0_2.e(0, 0);
    /**
     * Built once at class load from I3.h_2.c; every reader shares this instance.
     */
    public static final I3.e_2 centerAlignment;

    static {
        I3.h_2 size = I3.h_2.c;
        centerAlignment = new I3.e_2(size);
    }
}
