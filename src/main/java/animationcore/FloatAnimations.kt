// Stands for androidx.compose.animation.core.animateFloatAsState in compiled form, run with the
// caller's composer (a set bit in mask keeps that parameter's default).
@file:Suppress("UNCHECKED_CAST")

package animationcore

import T.composeWith
import T.m_2
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

object FloatAnimations {
    @JvmStatic
    fun animateFloat(
        target: Float, spec: AnimationSpec<Float>?, label: String?, finishedListener: Function1<*, *>?,
        composer: m_2, changed: Int, mask: Int
    ): State<Float> {
        // given(bit) is true when that mask bit is clear, that is, when the caller passed the
        // argument; with mask 2, bit 1 is set, so spring() is used even for a non-null spec.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // The label falls back to "FloatAnimation" both when bit 3 is set and when label is null;
        // finishedListener is dropped when bit 4 is set, otherwise cast unchecked to a Float
        // callback.
        val body: @Composable () -> State<Float> = {
            animateFloatAsState(
                targetValue = target,
                animationSpec = if (given(1) && spec != null) spec else spring(),
                label = if (given(3)) label ?: "FloatAnimation" else "FloatAnimation",
                finishedListener = if (given(4)) finishedListener as ((Float) -> Unit)? else null,
            )
        }
        return composeWith(composer, body)
    }
}
