/*
 * Shows the shared loading indicator as the content of an animated visibility block.
 */
package app.payment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.loading.LoadingIndicator

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    LoadingIndicator()
}
