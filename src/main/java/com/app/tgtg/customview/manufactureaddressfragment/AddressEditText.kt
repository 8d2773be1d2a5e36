package com.app.tgtg.customview.manufactureaddressfragment

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One field of the address form: a label (the layout's android:text) above the text input and a
 * helper line below it. The form restyles the label and helper on focus; setFocus marks the input
 * as focused.
 */
class AddressEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val labelTv = TextView(context)
    val editText = EditText(context)
    val helperTv = TextView(context)

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { labelTv.text = getText(0); recycle() }
        addView(labelTv)
        addView(editText)
        addView(helperTv)
    }

    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    fun setFocus(hasFocus: Boolean) {
        isSelected = hasFocus
        if (hasFocus && !editText.hasFocus()) editText.requestFocus()
    }

    companion object {
        @JvmField
        var defaultState = 0
    }
}
