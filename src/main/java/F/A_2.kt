// Stands for androidx.compose.foundation.layout.WindowInsetsHolder: c(composer) is
// WindowInsetsHolder.current; its c is the ime insets (AndroidWindowInsets), whose d is the
// isVisible state and e() the current Insets (d: bottom, in pixels).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F

import T.composeWith
import T.m1_2
import T.m_2
import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable

object A_2 {
    @JvmStatic
    fun c(composer: m_2): InsetsHolder {
        val body: @Composable () -> WindowInsetsHolder = { WindowInsetsHolder.current() }
        return InsetsHolder(composeWith(composer, body))
    }

    /** The holder seen through its ime insets (c). */
    class InsetsHolder(holder: Any) {
        @JvmField
        val c = ImeInsets((holder as WindowInsetsHolder).ime)
    }

    class ImeInsets(ime: Any) {
        private val insets = ime as AndroidWindowInsets

        /** isVisible, read as a state (the real one is snapshot-backed) */
        @JvmField
        val d: m1_2 = object : m1_2 {
            override val value: Any? get() = insets.isVisible
        }

        fun e(): Sides = Sides(insets.insets.bottom)
    }

    /** androidx.core.graphics.Insets with its bottom as d */
    class Sides(@JvmField val d: Int)
}
