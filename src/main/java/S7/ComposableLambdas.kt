// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key,
// tracked, block) under a readable name, run with the caller's composer. The runtime invokes the
// block with the real composer and real scopes; ComposerArgs hands them on as the wrappers the
// compiled-form blocks cast to (T.m_2, F.j0_2 for RowScope, F.u_2 for ColumnScope).
@file:Suppress("UNCHECKED_CAST")

package S7

import F.ColumnScopeOf
import F.RowScopeOf
import F.j0_2
import F.u_2
import T.m_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.FunctionBase

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: m_2, key: Int, block: Any): ComposableLambda =
        composableLambda(composer.c, key, true, ComposerArgs(block))
}

/** A composable block whose Composer and scope arguments are handed on as the wrappers. */
class ComposerArgs(private val block: Any) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, FunctionBase<Any?> {
    // The block's own arity, so that the runtime's cast to the function type of that arity holds
    // (without it a Function2 counts as arity 2 whatever else it implements).
    override val arity: Int
        get() = when (block) {
            is FunctionBase<*> -> block.arity
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            else -> -1
        }

    private fun wrap(arg: Any?): Any? = when {
        arg is Composer -> m_2.of(arg)
        arg is RowScope && arg !is j0_2 -> RowScopeOf(arg)
        arg is ColumnScope && arg !is u_2 -> ColumnScopeOf(arg)
        else -> arg
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(wrap(p1), p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>)(wrap(p1), wrap(p2), p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(wrap(p1), wrap(p2), wrap(p3), p4)

    override fun equals(other: Any?): Boolean = other is ComposerArgs && other.block == block
    override fun hashCode(): Int = block.hashCode()
}
