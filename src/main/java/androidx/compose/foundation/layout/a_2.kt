// Stands for androidx.compose.foundation.layout.BoxScopeInstance: a is the instance, whose a(modifier,
// alignment) is BoxScope.align.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField
    val a: BoxScopeA = BoxScopeA

    object BoxScopeA : BoxScope by BoxScopeInstance {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    }
}
