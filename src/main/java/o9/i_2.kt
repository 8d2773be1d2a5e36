// Stands for androidx.compose.runtime.saveable's rememberSaveable(vararg inputs, saver, key, init),
// invoked with the real composer inside the caller's wrapper; bit 4 of the default mask leaves the
// key to the library (the composite key), bit 2 the saver (autoSaver).
@file:Suppress("UNCHECKED_CAST")

package o9

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

object i_2 {
    @JvmStatic
    fun h(inputs: Array<out Any?>, saver: Saver<*, *>?, init: () -> Any, composer: m_2, default: Int): Any {
        val chosenSaver = if (default and 2 != 0 || saver == null) autoSaver() else saver as Saver<Any, Any>
        val body: @Composable () -> Any = { rememberSaveable(*inputs, saver = chosenSaver, init = init) }
        return composeWith(composer, body)
    }
}
