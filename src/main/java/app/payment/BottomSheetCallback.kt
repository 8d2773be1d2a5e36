package app.payment

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheet callback of a sheet dialog ([target]); [kind] names the caller's variant.
 * A sheet dragged down out of view cancels its dialog, so the dialog's cancel listener runs.
 */
class BottomSheetCallback(val target: Any, val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) (target as Dialog).cancel()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
