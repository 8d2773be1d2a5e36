// Stands for the resource reads of compiled-form composables (androidx.compose.ui.res
// dimensionResource, stringResource, painterResource) run with the caller's composer, the sp unit
// (TextUnit packed as Long) and Modifier.composed (composedModifier).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

object ComposeResources {
    /** dimensionResource(id) in dp, as the Float the padding calls take. */
    @JvmStatic
    fun dimension(id: Int, composer: m_2): Float = composeWith(composer) { dimensionResource(id).value }

    @JvmStatic
    fun string(id: Int, composer: m_2): String = composeWith(composer) { stringResource(id) }

    @JvmStatic
    fun painter(id: Int, composer: m_2): Painter = composeWith(composer) { painterResource(id) }

    /** value.sp, packed as the TextUnit's Long. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /** Modifier.composed(inspectorInfo, factory), the factory run as (Modifier, Composer, Int). */
    @JvmStatic
    fun composedModifier(modifier: Modifier, inspectorInfo: Function1<InspectorInfo, Unit>, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
