/*
 * Keeps the edit text's background color filter across state and error updates by reading it
 * before the superclass call and putting it back after.
 */
package com.app.tgtg.customview

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint

/**
 *
 *  A text input layout that does not reset the tint color on changing background colors
 *
 */

class NoChangingBackgroundTextInputLayout(context: Context, attrs: AttributeSet?): TextInputLayout(context, attrs) {
    private val backgroundDefaultColorFilter: ColorFilter?
        get() = if (editText?.background == null) null else DrawableTint.getColorFilter(editText!!.background)

    override fun drawableStateChanged() {
        val oldFilter = backgroundDefaultColorFilter

        super.drawableStateChanged()

        // Checked after the superclass call, so no filter is written to a missing background.
        if (editText?.background == null) return

        editText!!.background.colorFilter = oldFilter
    }

    override fun setError(errorText: CharSequence?) {
        val oldFilter = backgroundDefaultColorFilter

        super.setError(errorText)

        if (editText?.background == null) return

        editText!!.background.colorFilter = oldFilter
    }
}
