/*
 * A vertical field: a row holding an optional country code input and the main input, then an error
 * line below. Text, listeners and errors act on those inputs directly, and the label comes from
 * the android:hint attribute read in init.
 */
package com.app.tgtg.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text field (labelled by its android:hint) with an error line below it; a phone field also shows an editable country code
 * before the number (set with setCountryCode).
 */
class InputFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Hidden until setCountryCode gives it a value; nothing here hides it again.
     */
    val countryCodeInput = EditText(context)
    val input = EditText(context)
    val errorView = TextView(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        countryCodeInput.visibility = GONE
        row.addView(countryCodeInput, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 lets the main input take all the width the country code leaves.
        row.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row)
        errorView.setTextColor(0xFFD32F2F.toInt())
        errorView.visibility = GONE
        addView(errorView)
        // The field's label is its android:hint.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply { input.hint = getText(0); recycle() }
    }

    /**
     * Only the main input; the country code is read from countryCodeInput.
     */
    val text: String get() = input.text.toString()

    fun setInputType(type: Int) {
        input.inputType = type
    }

    fun setCountryCode(code: String) {
        countryCodeInput.setText(code)
        countryCodeInput.visibility = VISIBLE
    }

    /**
     * Adds a new watcher on each call, so earlier listeners keep firing.
     */
    fun setTextChangeListener(listener: (Editable) -> Unit) = input.addTextChangedListener(watcher(listener))

    fun setCountryCodeTextChangeListener(listener: (Editable) -> Unit) =
        countryCodeInput.addTextChangedListener(watcher(listener))

    fun showError(message: String) {
        errorView.text = message
        errorView.visibility = VISIBLE
    }

    fun clearError() {
        // The text is emptied as well as hidden.
        errorView.text = null
        errorView.visibility = GONE
    }

    /**
     * Forwards only afterTextChanged, with the whole edited text.
     */
    private fun watcher(listener: (Editable) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) = listener(s)
    }
}
