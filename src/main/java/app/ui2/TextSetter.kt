package app.ui2

import android.text.Editable

/** Takes an input field's edited text, trimmed. */
interface TextSetter : (Editable) -> Unit {
    fun setText(text: String)

    override fun invoke(text: Editable) = setText(text.toString().trim())
}
