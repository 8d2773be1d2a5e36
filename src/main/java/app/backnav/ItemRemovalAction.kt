package app.backnav

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.databinding.PaymentFormBinding
import app.databinding.ProfileEditBinding

/**
 * One Runnable for several delayed UI steps; type picks the step for target and arg:
 * 23 redraws the location picker's (target's) radius once its map (arg) has settled on its first place;
 * 25 tracks that the manufacturer item screen's (target's) loaded item (arg) was viewed;
 * 26 makes the email prompt's (target's) input focusable and opens the keyboard on it; 27 opens
 * the keyboard on the phone prompt's (target's) number field.
 */
class ItemRemovalAction(private val type: Int, private val target: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        when (type) {
            23 -> (target as app.locationpicker.MapView).updateMarkedLocation(false)
            25 -> (target as app.manufacturer.ItemViewModel).trackItemViewed(arg as com.app.tgtg.model.remote.item.response.BasicItem, target.getOpenedFrom())
            26 -> {
                val input = (target as PaymentFormBinding).inputField
                val context = (arg as Fragment).context ?: return
                input.isFocusable = true
                input.isFocusableInTouchMode = true
                input.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
            27 -> {
                val input = (target as ProfileEditBinding).firstInput
                val context = (arg as Fragment).context ?: return
                input.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> throw IllegalArgumentException("No step of type $type")
        }
    }
}
