package com.google.android.material.datepicker

/** Stands for MaterialCalendar (com.google.android.material.datepicker), whose header toggles between days and years. */
typealias n_2 = MaterialCalendar<*>

/** MaterialCalendar.toggleVisibleSelector (package-private there). */
fun MaterialCalendar<*>.o() = toggleVisibleSelector()
