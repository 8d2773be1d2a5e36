package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * One day of the daily reminder: a box ticked when the reminder comes that day. The day is the
 * view's tag (MONDAY ... SUNDAY).
 */
class DailyReminderSelectorView(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    private val day: DayOfWeek get() = DayOfWeek.valueOf(tag.toString())

    /** Whether the day is on, as last chosen by the user. */
    var isActive = false

    /** The day's name in the tracking events ("Monday"). */
    val trackingName: String get() = day.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

    /** The day's short name in the user's language, for the summary. */
    val dayName: String get() = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())

    init {
        post { text = dayName }
    }

    fun updateState(checked: Boolean) {
        isActive = checked
        isChecked = checked
    }

    fun setIsEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /** Shows the day's stored state and hears the user's changes. */
    fun bindChecked(checked: Boolean?, listener: (Boolean) -> Unit) {
        updateState(checked ?: false)
        setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                isActive = isChecked
                listener(isChecked)
            }
        }
    }
}
