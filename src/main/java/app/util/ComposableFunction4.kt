// Stands for a two-argument composable lambda in source form (@Composable (Any?, Any?) -> Unit,
// compiled as Function4 with the Composer and the changed flags), as a composable fun interface.
package app.util

import androidx.compose.runtime.Composable

fun interface ComposableFunction4 {
    @Composable
    fun invoke(p1: Any?, p2: Any?)
}
