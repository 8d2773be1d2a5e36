// Stands for a shrunk class the shrinker merged ui.layout statics into: MultiMeasureLayout (a, run
// with the caller's composer), materializerOf (j, as a composable lambda the way the runtime once
// built it; invoked by M3.a_2.v / A0.C_2.w), Modifier.onGloballyPositioned (k),
// LayoutCoordinates.positionInRoot (m) and Size times ScaleFactor (n).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package androidx.compose.ui.layout

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.ComposeUiNode

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: m_2, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy)
        }
        composeWith(composer, body)
    }

    @JvmStatic
    fun j(modifier: Modifier): ComposableLambda {
        val materializer: Any = materializerOf(modifier)
        // The runtime's materializer is itself a composable lambda, which a composable lambda's
        // three-argument invoke can't cast to its block type (it is a Function2 first); a plain
        // three-argument lambda hands the call on.
        val block: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = { updater, composer, changed ->
            if (materializer is ComposableLambda) {
                materializer.invoke(updater, composer, changed)
            } else {
                (materializer as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit)(updater, composer, changed)
            }
        }
        return composableLambdaInstance(-1586257396, true, block)
    }

    @JvmStatic
    fun k(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (Any?) -> Unit)(it) }

    @JvmStatic
    fun m(coordinates: LayoutCoordinates): Offset = coordinates.positionInRoot()

    @JvmStatic
    fun n(size: Long, scaleFactor: Long): Long {
        val srcSize = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        val factor = ScaleFactor(Float.fromBits((scaleFactor ushr 32).toInt()), Float.fromBits(scaleFactor.toInt()))
        return (srcSize * factor).packedValue
    }
}
