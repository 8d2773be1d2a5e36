// Stands for androidx.compose.runtime.MutableState under the readable name the compiled-form callers
// import (untyped, as T.h0_2), with setValue for the value setter.
package app.ui.compose.runtime

typealias MutableState = T.h0_2

/** value = [value], under the setter's name. */
fun T.h0_2.setValue(value: Any?) {
    this.value = value
}
