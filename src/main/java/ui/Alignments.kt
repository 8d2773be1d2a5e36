// Stands for the androidx.compose.ui.Alignment constants the compiled-form layouts pass.
package ui

import androidx.compose.ui.Alignment

/**
 * Each field is the Alignment constant of the same name, exposed as a static field.
 */
object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * Vertical values align children across a row; the two-axis ones below place box content.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
}
