// Stands for Compose statics under a readable name: updateChangedFlags (runtime), stringResource and
// painterResource (ui.res), and SemanticsConfiguration.getOrNull (ui.semantics); the composer
// passed is the caller's (see m_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package T

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

/** Runs a composable with the caller's composer: the bridge every compiled-form adapter uses. */
fun <R> composeWith(composer: m_2, body: @Composable () -> R): R =
    (body as (androidx.compose.runtime.Composer, Int) -> R)(composer.c, 0)

/** The same bridge for callers that hold the real Composer. */
fun <R> composeWith(composer: androidx.compose.runtime.Composer, body: @Composable () -> R): R =
    (body as (androidx.compose.runtime.Composer, Int) -> R)(composer, 0)

object Composables {

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun stringResource(id: Int, composer: m_2): String = composeWith(composer) { stringResource(id) }

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: m_2): String =
        composeWith(composer) { stringResource(id, *(formatArgs as Array<Any>)) }

    @JvmStatic
    fun painterResource(id: Int, composer: m_2): Painter = composeWith(composer) { painterResource(id) }

    /** painterResource(id) of an icon drawable */
    @JvmStatic
    fun iconResource(id: Int, composer: m_2): Painter = composeWith(composer) { painterResource(id) }

    @JvmStatic
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
