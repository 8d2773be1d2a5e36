package com.app.tgtg.customview

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemViewBinding2

// MapErrorView's names for the views its ItemViewBinding2 holds (see its init): the action button,
// the message, the title and the layout that fades in.
val ItemViewBinding2.errorActionBtn: AppCompatTextView get() = viewForeground as AppCompatTextView
val ItemViewBinding2.errorMessage: AppCompatTextView get() = textViewDistance as AppCompatTextView
val ItemViewBinding2.titleTextView: AppCompatTextView get() = textViewDescription as AppCompatTextView
val ItemViewBinding2.container: ConstraintLayout get() = viewBackground as ConstraintLayout
val ItemViewBinding2.mapErrorView: ConstraintLayout get() = container
