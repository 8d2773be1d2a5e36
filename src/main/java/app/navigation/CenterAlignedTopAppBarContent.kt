package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty content for a CenterAlignedTopAppBar slot.
internal val CenterAlignedTopAppBarContent: @Composable RowScope.() -> Unit = {}
