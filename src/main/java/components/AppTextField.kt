/*
 * Wraps Material 3's OutlinedTextField so it always fills the width, turns away edits past a
 * length cap, and masks the text only for a password keyboard.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's outlined text field: input longer than [maxLength] is not taken, and a password
 * keyboard also masks the text.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    singleLine: Boolean = true,
    isError: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    // An edit past maxLength is dropped whole, not cut: with maxLength 4 and value "abcd", typing
    // "e" leaves "abcd" and onValueChange is never called.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        singleLine = singleLine,
        isError = isError,
        keyboardOptions = keyboardOptions,
        visualTransformation = if (keyboardOptions.keyboardType == KeyboardType.Password) {
            // Masking follows the keyboard type alone, so any other keyboard shows the text as
            // typed.
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
    )
}
