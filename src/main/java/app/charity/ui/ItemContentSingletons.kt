package app.charity.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

/** The charity home's shared section contents. */
object ItemContentSingletons {
    /** The heading over the charity's reservations, shown while it has any. */
    val content: @Composable (List<*>) -> Unit = {
        AnimatedVisibility(it.isNotEmpty()) { SectionHeaderText() }
    }
}
