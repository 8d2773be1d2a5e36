/*
 * Builds a settings row in code: a label that takes its text from the layout's android:text and
 * fills the spare width, followed by a switch. Callers set the switch with setToggle, receive the
 * user's flips through setListener, and enable or disable the label and switch together with
 * setIsEnabled.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.main.nav.dpToPx

/** A settings row: its label (android:text) and an on/off switch. */
class NotificationToggleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val label = TextView(context)
    private val switch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
        // Reads only android:text, so index 0 is that attribute; recycle must follow the read to
        // return the TypedArray to its pool.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        label.text = values.getText(0)
        values.recycle()
        // Width 0 with weight 1 gives the label all the leftover width, which pushes the switch to
        // the row's end.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
    }

    fun setToggle(on: Boolean) {
        switch.isChecked = on
    }

    /** Hears the switch when the user flips it. */
    fun setListener(listener: (Boolean) -> Unit) {
        // The isPressed check keeps changes made by code, such as setToggle, from reaching the
        // listener, so it hears only touches.
        switch.setOnCheckedChangeListener { button, checked -> if (button.isPressed) listener(checked) }
    }

    fun setIsEnabled(enabled: Boolean) {
        switch.isEnabled = enabled
        label.isEnabled = enabled
    }
}
