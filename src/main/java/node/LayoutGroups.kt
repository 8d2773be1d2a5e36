// Stands for the group bookkeeping of an inline Layout in compiled form: materializeAndStart runs
// the modifier materializer with the caller's composer and opens the content group (as A0.C_2.w);
// endLayoutGroups closes the content group, the node and the layout's groups, each flag saying
// whether that end closes a node (as A0.C_2.x). beginContent and endContent are the same calls.
package node

import T.m_2
import androidx.compose.runtime.internal.ComposableLambda

object LayoutGroups {
    @JvmStatic
    fun materializeAndStart(composer: m_2, content: ComposableLambda, contentComposer: m_2, changed: Int, key: Int) =
        A0.C_2.w(composer, content, contentComposer, changed, key)

    @JvmStatic
    fun beginContent(composer: m_2, content: ComposableLambda, contentComposer: m_2, changed: Int, key: Int) =
        materializeAndStart(composer, content, contentComposer, changed, key)

    @JvmStatic
    fun endContent(composer: m_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endLayoutGroups(composer, first, second, third, fourth)

    @JvmStatic
    fun endLayoutGroups(composer: m_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A0.C_2.x(composer, first, second, third, fourth)
}
