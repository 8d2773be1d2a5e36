package app.payment

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Runs when a fragment's dialog shows. Kind 2 (the filter sheet) opens the bottom sheet fully, so
 * every filter section is in view.
 */
class DialogShowListener(private val fragment: Fragment, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        if (kind == 2) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
