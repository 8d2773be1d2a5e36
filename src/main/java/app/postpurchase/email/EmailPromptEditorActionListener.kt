/*
 * Sends keyboard editor actions to one of five targets, chosen by actionType, and casts target to
 * the matching binding, view, activity or fragment, so a mismatched pair throws
 * ClassCastException. Types 0, 1 and 2 treat either an Enter key release or IME_ACTION_DONE as a
 * submit, and they always return true to consume the action. Type 3 and the default branch return
 * false, so the framework's own editor-action handling still runs after them.
 */
package app.postpurchase.email

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import app.databinding.HiddenStoresBinding
import app.databinding.PaymentFormBinding
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

class EmailPromptEditorActionListener(
    private val target: Any,
    private val actionType: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionType) {
            0 -> {
                val binding = target as PaymentFormBinding
                // Only the ACTION_UP of Enter counts, so one hardware key press submits once. The
                // event is null when a soft-keyboard action triggers the callback, which is why it
                // is checked before use.
                if ((event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Submitting goes through the back button's click handler rather than a
                    // separate submit path.
                    binding.backButton.performClick()
                }
                return true
            }
            2 -> {
                val binding = target as HiddenStoresBinding
                if ((event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    (binding.button as Button).performClick()
                }
                return true
            }
            3 -> {
                val activity = target as SearchAndFilterView
                // Only actionId is passed on; the key event is ignored for this target.
                SearchAndFilterView.handleEditorAction(activity, actionId)
                return false
            }
            1 -> {
                val activity = target as EditDataActivity
                if ((event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    activity.submit()
                }
                return true
            }
            else -> {
                val activity = target as XmlCheckoutAddressFragment
                // NEXT moves focus and then refreshes the fragment's state, DONE submits the
                // address, and any other action id does nothing.
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        activity.focusNextField()
                        activity.updateState()
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        activity.submitAddress()
                    }
                }
                return false
            }
        }
    }
}
