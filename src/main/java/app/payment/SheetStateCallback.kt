/*
 * A bottom sheet callback whose behaviour is chosen by sourceFk, with target cast to the matching
 * type in each branch. Layout events matter only for 0, which forces the payment options sheet to
 * expanded. A state change can re-expand that sheet when it is dragged, collapse a popup and hide
 * its overlay, or, once the sheet is hidden, cancel a dialog or close the terms sheet.
 */
package app.payment

import android.view.View
import app.dialog.SlideDialog
import app.popup.PopupBottomSheet
import app.sheet.BaseSheetCallback
import app.dialogs.ConfirmDialog
import app.sheet.TermsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(
    private val target: Any?,
    private val sourceFk: Int
) : BaseSheetCallback() {

    override fun onSheetLayout(view: View) {
        if (sourceFk == 0) {
            val frag = target as PaymentOptionsFragment
            frag.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSheetStateChanged(view: View, state: Int) {
        when (sourceFk) {
            0 -> {
                // Keeps the sheet expanded when the user starts dragging it
                if (state == BottomSheetBehavior.STATE_DRAGGING) {
                    val frag = target as PaymentOptionsFragment
                    frag.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> {
                // Both collapsed and half-expanded count as leaving the expanded popup, so the
                // popup's expanded flag and its overlay are turned off together.
                if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    val effect = target as PopupBottomSheet
                    effect.setExpanded(false)
                    effect.setOverlayVisible(false)
                }
            }
            2 -> {
                // Only STATE_HIDDEN cancels the dialog; any other state, such as collapsed, leaves
                // it open.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    val dialog = target as SlideDialog
                    dialog.cancel()
                }
            }
            3 -> {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    val dialog = target as ConfirmDialog
                    dialog.cancel()
                }
            }
            else -> {
                // Every sourceFk above 3, and any negative one, ends up in this branch.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    val frag = target as TermsBottomSheet
                    frag.closeSheet()
                }
            }
        }
    }
}
