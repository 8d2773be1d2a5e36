/*
 * Clears the field's error on every text change and passes the trimmed text to the listener, cast
 * to RecommendStoreTextSetter, so "  ab " arrives as "ab". Both ids behave the same.
 */
package app.ui2

import android.text.Editable
import app.storelogin.RecommendStoreTextSetter
import com.app.tgtg.customview.InputFieldView

class InputTextListener(val v: InputFieldView, val listener: TextSetter, val id: Int) : Function1<Editable, Unit> {

    override fun invoke(textEdited: Editable) {
        when(id) {
            0 -> {
                v.clearError()
                (listener as RecommendStoreTextSetter).setText(textEdited.toString().trim())
            }

            else -> {
                v.clearError()
                (listener as RecommendStoreTextSetter).setText(textEdited.toString().trim())
            }
        }
    }
}
