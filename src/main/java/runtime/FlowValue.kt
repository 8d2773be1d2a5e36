// A flow's state written in the setValue form its collectors call: kotlinx.coroutines.flow.MutableStateFlow.value.
package runtime

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.setValue(newValue: T) {
    value = newValue
}
