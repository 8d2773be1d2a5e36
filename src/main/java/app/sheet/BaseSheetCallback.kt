package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.LayoutAwareSheetCallback

/**
 * The app's bottom sheet callback: a state change reaches [onSheetStateChanged], the sheet's
 * layout [onSheetLayout]; sliding is not followed.
 */
abstract class BaseSheetCallback : LayoutAwareSheetCallback() {
    abstract fun onSheetStateChanged(view: View, state: Int)

    override fun onStateChanged(bottomSheet: View, newState: Int) = onSheetStateChanged(bottomSheet, newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
