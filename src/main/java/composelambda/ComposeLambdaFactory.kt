// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key,
// tracked = true, block) run with the caller's composer (hands on to S7.ComposableLambdas).
package composelambda

import S7.ComposableLambdas
import T.m_2
import androidx.compose.runtime.internal.ComposableLambda

object ComposeLambdaFactory {
    @JvmStatic
    fun create(composer: m_2, key: Int, block: Any): ComposableLambda = ComposableLambdas.composableLambda(composer, key, block)
}
