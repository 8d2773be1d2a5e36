// The Compose state a flow's collector writes its Booleans into: androidx.compose.runtime.MutableState<Boolean>,
// with its value setter in the setValue form the collector calls.
package runtime

import androidx.compose.runtime.MutableState

typealias ObservableValue = MutableState<Boolean>

fun ObservableValue.setValue(newValue: Boolean) {
    value = newValue
}
