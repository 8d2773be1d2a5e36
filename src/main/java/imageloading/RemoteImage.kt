// Stands for coil-compose's AsyncImage(model, contentDescription, modifier, ..., contentScale, ...)
// in compiled form, run with the caller's composer; the caller gives the model, the description,
// the modifier and the content scale.
@file:Suppress("UNUSED_PARAMETER")

package imageloading

import T.composeWith
import T.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object RemoteImage {
    @JvmStatic
    fun show(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: m_2, changed: Int, mask: Int) =
        composeWith(composer) { AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale) }
}
