// Stands for the closing of an inline Layout in compiled form: four ends, each flag saying whether
// that end closes a node (endNode) or a replaceable group (as A0.C_2.x with the real composer).
package app.node

import androidx.compose.runtime.Composer

object NodeGroups {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
