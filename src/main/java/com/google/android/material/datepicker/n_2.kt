package com.google.android.material.datepicker

/** Stands for MaterialCalendar (com.google.android.material.datepicker), whose header toggles between days and years. */
typealias n_2 = MaterialCalendar<*>

/** MaterialCalendar.toggleVisibleSelector, which is package-private there. */
fun toggleVisibleSelector(calendar: MaterialCalendar<*>) = calendar.toggleVisibleSelector()
