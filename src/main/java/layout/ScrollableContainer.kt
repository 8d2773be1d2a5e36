// Stands for androidx.compose.material3.Scaffold in compiled form (modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content, composer, changed, default), run with the caller's composer. The
// slot lambdas are the compiled-form blocks ((Composer, Int) for the bars, (PaddingValues, Composer,
// Int) for the content); a slot left null or an argument whose default bit is set takes
// Scaffold's default. The blocks are runtime composable lambdas and get the real composer.
@file:Suppress("UNCHECKED_CAST")

package layout

import T.m_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ScrollableContainer {
    @JvmStatic
    fun render(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Color, contentWindowInsets: WindowInsets?,
        content: Any, composer: m_2, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            // Bit i of default set: argument i takes Scaffold's default.
            val container = if (default and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = slot(topBar),
                bottomBar = slot(bottomBar),
                snackbarHost = slot(snackbarHost),
                floatingActionButton = slot(floatingActionButton),
                floatingActionButtonPosition = if (default and 32 != 0) FabPosition.End
                    else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[floatingActionButtonPosition],
                containerColor = container,
                contentColor = if (default and 128 != 0) contentColorFor(container) else contentColor,
                contentWindowInsets = if (default and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            ) { padding: PaddingValues ->
                unchecked<(Any?, Any?, Any?) -> Any?>(content)(padding, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }

    /**
     * The blocks are runtime composable lambdas, which serve every arity; a checked function-type
     * cast would test only the first one they implement.
     */
    private fun <T> unchecked(value: Any): T = value as T

    private fun slot(block: Any?): @Composable () -> Unit = {
        if (block != null) {
            unchecked<(Any?, Any?) -> Any?>(block)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
