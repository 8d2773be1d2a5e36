package uiutils

import android.text.Editable
import android.text.TextWatcher

/** Hands the field's text to [onChanged] after each change. */
class TextChangeWatcher(private val onChanged: (Editable?) -> Any?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onChanged(s)
    }
}
