/*
 * Reacts to focus changes in one of three ways, chosen by mode. Mode 0 restyles the map search
 * field: on focus it hides the hint, left-aligns the text, lines up stampView10, shows stampGrid
 * and swaps the start drawable. On blur it partly reverses this. Mode 1 opens the soft keyboard
 * for the view held in an ObjectRef. Every other mode turns search on when focus arrives and makes
 * the clear button's visibility follow focus. Both target and extra are cast on every call, so
 * each must match the type its mode expects.
 */
package app.locationpicker

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.databinding.DialogBinding
import app.databinding.ScreenBinding2
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.customview.SearchAndFilterView
import kotlin.jvm.internal.Ref
import resources.ResourceUtils

class FocusChangeListener(
    private val target: KeyEvent.Callback,
    private val extra: Any,
    private val mode: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val owner = target as MapView
                val searchBinding = extra as ScreenBinding2
                // stampView10's left padding is read from the field's total left padding, which
                // includes any start drawable, before that drawable is swapped below.
                if (hasFocus) {
                    owner.hideSearchHint()
                    (searchBinding.stampView9 as TextView).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    (searchBinding.stampView10 as View).setPadding((searchBinding.stampView9 as TextView).totalPaddingLeft, 0, 0, 0)
                    searchBinding.stampGrid.visibility = View.VISIBLE
                    (searchBinding.stampView9 as TextView).setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(owner.getContext(), 2131231713), null, null, null)
                } else {
                    // Blur hides the grid, centres the text and restores the other drawable. It
                    // leaves stampView10's padding and the search hint as focus set them.
                    searchBinding.stampGrid.visibility = View.GONE
                    (searchBinding.stampView9 as TextView).gravity = Gravity.CENTER
                    (searchBinding.stampView9 as TextView).setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(owner.getContext(), 2131231712), null, null, null)
                }
            }
            1 -> {
                val context = target as CharityOrderActivity
                // The view is read from the ref's element only when focus arrives, so the element
                // may be assigned after this listener is built.
                val etName = extra as Ref.ObjectRef<*>
                if (hasFocus) {
                    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Only gaining focus acts; losing focus does not hide the keyboard.
                    inputManager.showSoftInput(etName.element as View, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> {
                // Search is turned on only when focus is gained, never turned off on blur. The
                // clear button shows or hides on both changes.
                if (hasFocus) {
                    (target as SearchAndFilterView).setSearchActive(true)
                }
                (extra as DialogBinding).clearSearchButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }
}
