// Stands for BottomSheetBehavior.BottomSheetCallback's package member onLayout(View), which the
// behavior calls when it lays the sheet out; callbacks outside the package get it as onSheetLayout.
package com.google.android.material.bottomsheet;

import android.view.View;

public abstract class LayoutAwareSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    void onLayout(View bottomSheet) {
        onSheetLayout(bottomSheet);
    }

    public void onSheetLayout(View bottomSheet) {
    }
}
