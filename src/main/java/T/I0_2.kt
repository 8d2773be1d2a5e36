// Stands for androidx.compose.runtime.RememberObserver under the shrunk names: a onAbandoned,
// b onForgotten, c onRemembered.
package T

import androidx.compose.runtime.RememberObserver

interface I0_2 : RememberObserver {
    fun a()

    fun b()

    fun c()

    override fun onAbandoned() = a()

    override fun onForgotten() = b()

    override fun onRemembered() = c()
}
