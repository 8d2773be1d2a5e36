@file:Suppress("UNCHECKED_CAST")

package app.loader

import T.m_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.progress.Progress
import theme.AppColors

/**
 * The content of the loader card of [progress]'s screen (ScreenLambda kind 22): the spinner in
 * the card's middle. Compiled form: (card's ColumnScope, composer, changed); [kind] is the merged
 * lambda's variant.
 */
class LoaderContent(private val progress: Progress, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.primary)
            }
        }
        (body as (Composer, Int) -> Unit)((composer as m_2).c, 0)
    }
}
