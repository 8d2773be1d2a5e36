// Stands for androidx.compose.ui.layout.ContentScale.Companion; g is Crop, as the round and fixed-size
// logo images that read it need.
package y0

import androidx.compose.ui.layout.ContentScale

object k_2 {
    @JvmField
    val g: ContentScale = ContentScale.Crop
}
