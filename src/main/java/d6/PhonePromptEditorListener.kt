/*
 * Handles the editor action keys for the prompt's two inputs. Case 0 clicks closeButton on done or
 * Enter, and the other case moves focus to firstInput on next or Enter. Both return true for every
 * action, which consumes it, including Enter key-down events that trigger nothing.
 */
package d6

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import app.databinding.ProfileEditBinding

class PhonePromptEditorListener(
    val binding: ProfileEditBinding,
    val caseIndex: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = when (caseIndex) {
        0 -> {
            if ((event != null && event.action == KeyEvent.ACTION_UP
                        && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                binding.closeButton.performClick()
            }
            true
        }

        else -> {
            if ((event != null && event.action == KeyEvent.ACTION_UP
                        && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_NEXT
            ) {
                binding.firstInput.requestFocus()
            }
            true
        }
    }
}
