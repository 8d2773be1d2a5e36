// Stands for a shrunk class the shrinker merged several Compose statics into:
// updateChangedFlags (runtime), dimensionResource/stringResource/painterResource/colorResource
// (ui.res), columnMeasurePolicy (foundation.layout), createCompositionCoroutineScope and
// LaunchedEffect (runtime), Size and Rect(topLeft, bottomRight) (ui.geometry), IntOffset (ui.unit), TextUnit sp (ui.unit) and
// Modifier.composed (ui).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package T

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object t_2 {
    @JvmStatic
    fun a1(flags: Int): Int = updateChangedFlags(flags)

    /** dimensionResource(id) in dp */
    @JvmStatic
    fun J(id: Int, composer: m_2): Float = composeWith(composer) { dimensionResource(id).value }

    @JvmStatic
    fun V0(id: Int, composer: m_2?): String = composeWith(composer!!) { stringResource(id) }

    @JvmStatic
    fun W0(id: Int, formatArgs: Array<Any?>, composer: m_2): String =
        composeWith(composer) { stringResource(id, *(formatArgs as Array<Any>)) }

    @JvmStatic
    fun E0(id: Int, composer: m_2): Painter = composeWith(composer) { painterResource(id) }

    /** colorResource(id) as the packed Color value */
    @JvmStatic
    fun B(id: Int, composer: m_2): Long = composeWith(composer) { colorResource(id).value.toLong() }

    @JvmStatic
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: m_2): MeasurePolicy =
        composeWith(composer) { columnMeasurePolicy(vertical, horizontal) }

    @JvmStatic
    fun F(context: CoroutineContext, composer: m_2): CoroutineScope =
        createCompositionCoroutineScope(context, composer.c)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun f(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: m_2) =
        composeWith(composer) { LaunchedEffect(key, block) }

    /** Size(width, height) */
    @JvmStatic
    fun l(width: Float, height: Float): Long = Size(width, height).packedValue

    /** Rect(topLeft, bottomRight) from packed Offsets */
    @JvmStatic
    fun h(topLeft: Long, bottomRight: Long): k0.RectOf = k0.RectOf(Rect(Offset(topLeft), Offset(bottomRight)))

    /** Size(width, height) from a drawable's int sizes */
    @JvmStatic
    fun l(width: Int, height: Int): Long = l(width.toFloat(), height.toFloat())

    /** IntOffset(x, y) */
    @JvmStatic
    fun d(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    /** value.sp */
    @JvmStatic
    fun g0(value: Int): Long = value.sp.packedValue

    /** LaunchedEffect(key, block) with block seen as the compiled-form lambda (CoroutineScope, Continuation) -> Any? */
    @JvmStatic
    @JvmName("launchedEffect")
    fun f(key: Any?, block: Function2<*, *, *>, composer: m_2) =
        f(key, block as suspend CoroutineScope.() -> Unit, composer)

    /** modifier.composed(inspectorInfo, factory), the factory seen as the compiled-form (Modifier, Composer, Int) -> Modifier */
    @JvmStatic
    fun E(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
