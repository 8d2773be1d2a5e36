/*
 * Value record pairing an optional impression object and view with horPos and vertPos.
 */
package app.manufacturer

import android.view.View

data class MnuImpressionsElementV2(
    val leanImpressionObject: ComposableInProgress?,
    val view: View?,
    val horPos: Int,
    val vertPos: Int
)
