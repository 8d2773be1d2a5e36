package app.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppColors

object ItemScreens {
    /** The checkout sheet's loading overlay: a spinner in the middle of the sheet. */
    @Composable
    fun EmptyStateCard() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.primary)
        }
    }

    /**
     * coil's AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, ...,
     * contentScale) in its compiled form: [model] is the image URL, [placeholder] shows while it
     * loads; [changed], [changed1] and [defaults] are the caller's flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AsyncImage(
        model: Any?, modifier: Modifier, placeholder: androidx.compose.ui.graphics.painter.Painter?, error: androidx.compose.ui.graphics.painter.Painter?,
        contentDescription: String?, contentScale: androidx.compose.ui.layout.ContentScale, composer: T.m_2, changed: Int, changed1: Int, defaults: Int,
    ) = (@Composable {
        coil.compose.AsyncImage(
            model = model, contentDescription = contentDescription, modifier = modifier,
            placeholder = placeholder, error = error ?: placeholder, contentScale = contentScale,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
}
