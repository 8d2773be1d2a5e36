// Stands for androidx.compose.animation's animateColorAsState(targetValue, animationSpec, label,
// finishedListener) (target a Color or its packed Long), invoked with the caller's composer; bit 2 of the default mask picks the
// default spring. The state's value comes boxed as l0.s_2, as the compiled-form callers read it.
package z

import l0.colorOf
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import T.m_2
import l0.s_2

object e0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(target: Any?, spec: AnimationSpec<Color>?, label: String, composer: m_2?, changed: Int, default: Int): State<s_2> {
        val body: @Composable () -> State<Color> = {
            animateColorAsState(colorOf(target), if (default and 2 != 0 || spec == null) spring() else spec, label)
        }
        val state = (body as (Composer, Int) -> State<Color>)(composer!!.c, 0)
        return object : State<s_2> {
            override val value: s_2 get() = s_2(state.value.value.toLong())
        }
    }
}
