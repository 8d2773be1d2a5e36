// Stands for the androidx.compose.ui.Alignment constants the compiled-form order card passes: the
// row's and column's defaults (Top, Start) and the centred alignment of the text beside an image.
package f0

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val textAlignment: Alignment.Vertical = Alignment.CenterVertically
}
