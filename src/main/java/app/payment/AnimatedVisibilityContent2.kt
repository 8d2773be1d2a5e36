package app.payment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.request.ItemScreens

/**
 * Holds one shared content lambda; it ignores the visibility scope and animation state.
 */
internal object AnimatedVisibilityContent2 {

    /**
     * Content of an AnimatedVisibility block: shows the empty state card.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        ItemScreens.EmptyStateCard()
    }

}
