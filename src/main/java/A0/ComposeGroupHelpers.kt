// Stands for the compiled-form layout helpers of C_2 under readable names (endLayout is x,
// startContent is w) and a grouped stringResource: opens group key, reads the string, ends it.
package A0

import T.Composables
import T.m_2
import androidx.compose.runtime.internal.ComposableLambda

object ComposeGroupHelpers {
    @JvmStatic
    fun endLayout(composer: m_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        C_2.x(composer, first, second, third, fourth)

    @JvmStatic
    fun startContent(composer: m_2, content: ComposableLambda, contentComposer: m_2, changed: Int, key: Int) =
        C_2.w(composer, content, contentComposer, changed, key)

    @JvmStatic
    fun groupedStringResource(composer: m_2, key: Int, id: Int, resourceComposer: m_2, isNode: Boolean): String {
        composer.Z(key)
        val text = Composables.stringResource(id, resourceComposer)
        composer.t(isNode)
        return text
    }
}
