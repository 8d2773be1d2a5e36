// Stands for androidx.compose.ui.layout.ContentScale.Companion under the name the reward card reads:
// crop is ContentScale.Crop (the same as y0.k_2.g).
package scale

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val crop: ContentScale = y0.k_2.g
}
