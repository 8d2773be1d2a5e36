/*
 * Text field that lets the keyboard show its editor action, such as Done, even when the input is
 * multi-line.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that keeps the editor action on the keyboard's enter key.
 */
class ActionEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // Clears only the no-enter-action bit and keeps the other flags; it must follow super,
        // which fills outAttrs, so the enter key runs the action instead of adding a new line.
        outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        return inputConnection
    }
}
