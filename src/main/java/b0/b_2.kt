// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl, built (tracked, key, block)
// through the runtime's composableLambdaInstance. The block is app code typed on the composer
// wrapper T.m_2, so the runtime's composer is wrapped on the way in (T.m_2.of) and a wrapper the
// compiled-form callers pass is unwrapped on the way to the runtime (m_2.c). setContent hands one
// to ComposeView.setContent as the composable it is.
@file:Suppress("UNCHECKED_CAST")

package b0

import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.FunctionBase

class b_2(tracked: Boolean, key: Int, block: Any) :
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /** The runtime's lambda, whose block hands the wrapped composer on to the app's block. */
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(key, tracked, WrappingBlock(block))

    override fun invoke(c: Any?, changed: Any?): Any? = lambda.invoke(real(c), changed as Int)

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = lambda.invoke(p1, real(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = lambda.invoke(p1, p2, real(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, p3, real(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, p3, p4, real(c), changed as Int)

    /**
     * Serves every arity, and tells the runtime (which casts its block to the function type of the
     * call) the arity of the app's block, so the cast checks that one rather than the first.
     */
    private class WrappingBlock(private val block: Any) :
        FunctionBase<Any?>,
        Function2<Composer, Int, Any?>,
        Function3<Any?, Composer, Int, Any?>,
        Function4<Any?, Any?, Composer, Int, Any?>,
        Function5<Any?, Any?, Any?, Composer, Int, Any?>,
        Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {
        override val arity: Int = (block as? FunctionBase<*>)?.arity ?: when (block) {
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            else -> 6
        }

        override fun invoke(c: Composer, changed: Int): Any? =
            (block as (Any?, Any?) -> Any?)(m_2.of(c), changed)

        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?) -> Any?)(p1, m_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, m_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, m_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4, m_2.of(c), changed)
    }

    private companion object {
        fun real(c: Any?): Composer = if (c is m_2) c.c else c as Composer
    }
}

fun ComposeView.setContent(content: b_2) = setContent(content.lambda as @Composable () -> Unit)
