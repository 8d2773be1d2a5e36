// Stands for a compiled composed-modifier factory of androidx.compose.foundation.layout (the
// @Composable Modifier.() -> Modifier lambda a window-insets padding hands to Modifier.composed),
// merged by kind; kind 17 is navigationBarsPadding.
package F

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

class G_2(private val kind: Int) : Function3<Modifier, Any?, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Any?, changed: Int): Modifier = when (kind) {
        17 -> Modifier.navigationBarsPadding()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
