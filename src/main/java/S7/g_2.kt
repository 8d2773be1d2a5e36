// Stands for a shrunk class the shrinker merged runtime and geometry statics into:
// ComposableLambdaKt.composableLambda (k, see ComposableLambdas), CornerRadius(x, y) as its packed
// value (a) and Modifier.testTag (A).
package S7

import T.m_2
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.ComposableLambda

object g_2 {
    @JvmStatic
    fun k(composer: m_2, key: Int, block: Any): ComposableLambda = ComposableLambdas.composableLambda(composer, key, block)

    @JvmStatic
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Modifier.testTag(tag) (ui.platform) */
    @JvmStatic
    fun A(modifier: androidx.compose.ui.Modifier, tag: String): androidx.compose.ui.Modifier =
        modifier.testTag(tag)
}
