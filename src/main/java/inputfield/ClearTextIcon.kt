package inputfield

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Stands for Material's clear-text end icon (ClearTextEndIconDelegate, not public in
 * com.google.android.material.textfield): the field it clears and its icon, shown while the field
 * holds text.
 */
class ClearTextIcon(val textInputLayout: TextInputLayout) {
    val editText: EditText? get() = textInputLayout.editText

    fun refreshIcon() {
        textInputLayout.isEndIconVisible = !editText?.text.isNullOrEmpty()
    }
}
