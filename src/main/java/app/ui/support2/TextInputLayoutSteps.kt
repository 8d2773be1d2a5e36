// Stands for the obfuscated TextInputLayout members the input watcher calls: u = updateLabelState,
// W0 = restoringSavedState, l = counterEnabled, n = updateCounter, t = placeholderEnabled,
// v = updatePlaceholderText.
package app.ui.support2

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayoutAccess

fun TextInputLayout.u(animate: Boolean, force: Boolean) = TextInputLayoutAccess.updateLabelState(this, animate)

val TextInputLayout.W0: Boolean get() = TextInputLayoutAccess.isRestoringSavedState(this)

val TextInputLayout.l: Boolean get() = TextInputLayoutAccess.isCounterEnabled(this)

fun TextInputLayout.n(text: Editable?) = TextInputLayoutAccess.updateCounter(this, text)

val TextInputLayout.t: Boolean get() = TextInputLayoutAccess.isPlaceholderEnabled(this)

fun TextInputLayout.v(text: Editable?) = TextInputLayoutAccess.updatePlaceholderText(this, text)
