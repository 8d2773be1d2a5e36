// Stands for coil.compose's AsyncImage in its compiled form, b(model, modifier, placeholder, error,
// contentDescription, contentScale, composer, changed, changed1, defaults): the same call as
// app.request.ItemScreens.AsyncImage.
package y3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.request.ItemScreens

object u_2 {
    @JvmStatic
    fun b(
        model: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, contentDescription: String?,
        contentScale: ContentScale, composer: T.m_2, changed: Int, changed1: Int, defaults: Int,
    ) = ItemScreens.AsyncImage(model, modifier, placeholder, error, contentDescription, contentScale, composer, changed, changed1, defaults)
}
