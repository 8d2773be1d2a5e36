// Stands for the runtime and layout members compiled-form Layout code in this package calls with its
// own composer: ui's modifierMaterializerOf(modifier) (the composable that materializes a node's
// modifier, seen as the (updater, composer, changed) function it compiles to), Composer's
// compositeKeyHash (compoundKeyHash in the served runtime) and material3's CardDefaults.cardColors
// (containerColor, with the other colours at their defaults).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package app.order.ui2

import T.composeWith
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode

internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    materializerOf(modifier) as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit

val Composer.compositeKeyHash: Int get() = compoundKeyHash

fun CardDefaults.cardColors(containerColor: Color, composer: Composer, changed: Int): CardColors {
    val body: @Composable () -> CardColors = { cardColors(containerColor = containerColor) }
    return composeWith(composer, body)
}
