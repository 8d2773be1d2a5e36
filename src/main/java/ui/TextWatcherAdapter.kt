package ui

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands each changed text to [afterChanged]. */
class TextWatcherAdapter(private val afterChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = afterChanged(s)
}
