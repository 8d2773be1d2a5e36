package inputfield

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Stands for Material's password toggle end icon (PasswordToggleEndIconDelegate, not public in
 * com.google.android.material.textfield): the field it masks and its icon, whose checked state
 * follows the masking.
 */
class PasswordToggleIcon(val textInputLayout: TextInputLayout) {
    val editText: EditText? get() = textInputLayout.editText

    fun refreshIcon() = textInputLayout.refreshEndIconDrawableState()
}
