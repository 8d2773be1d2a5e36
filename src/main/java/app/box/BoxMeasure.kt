// Stands for androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment,
// propagateMinConstraints), run with the caller's composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.box

import T.composeWith
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxMeasure {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy {
        // This two-argument call resolves to the imported foundation function, not to this
        // three-argument one, so the lambda does not recurse.
        val body: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        return composeWith(composer, body)
    }
}
