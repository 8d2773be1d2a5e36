// Stands for androidx.compose.runtime.internal.composableLambda: the remembered, tracked lambda
// compiled-form code hands to a composable as its content.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import T.m_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: m_2, key: Int, block: Any): ComposableLambda = composableLambda(composer.c, key, true, block)
}
