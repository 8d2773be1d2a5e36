/*
 * Fixes z() at 9 for every subclass, because the override is final.
 */
package app.ui.picker;

import com.google.android.material.timepicker.a_2;

public abstract class PickerBase extends a_2 {
    @Override
    public final int z() {
        return 9;
    }
}
