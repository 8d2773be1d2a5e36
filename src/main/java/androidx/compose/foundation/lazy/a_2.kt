// Stands for androidx.compose.foundation.lazy.LazyItemScope.animateItem with its defaults, on the
// empty modifier: a(scope) is Modifier.animateItem() in that item scope.
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }
}
