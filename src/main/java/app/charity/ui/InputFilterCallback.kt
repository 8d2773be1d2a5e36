/*
 * Forwards values to a callback: kind 0 passes an ItemId through, other kinds filter price text
 * and drop input that fails the checks without calling back.
 */
package app.charity.ui

import com.app.tgtg.model.ItemId
import java.util.regex.Pattern

class InputFilterCallback(
    private val kind: Int,
    private val callback: (Any) -> Unit,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                callback(
                    value as ItemId,
                )
            }

            else -> {
                val text = value as String

                // Empty text passes so a field can be cleared; text of ten or more characters is
                // dropped. For example, "12,50" passes, "12.505" does not.
                if (text.length == 0) {
                    callback(text)
                } else if (text.length < 10) {
                    // Digits, an optional "." or "," separator and at most two decimals
                    val isValidPrice = Pattern.matches("^\\d+([.,])?\\d{0,2}$", text)
                    if (isValidPrice) {
                        callback(text)
                    }
                }
            }
        }
    }
}
