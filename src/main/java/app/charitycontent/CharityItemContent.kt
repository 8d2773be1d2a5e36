@file:Suppress("UNCHECKED_CAST")

package app.charitycontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.charity.ProductRow
import com.app.tgtg.model.remote.item.response.CharityItem
import theme.TypographyTheme

/** The charity item screen's content, for compiled-form callers that hand in their composer. */
object CharityItemContent {
    /**
     * The item's cover (at [width] : [height] when both are set), a back button running
     * [onBackPressed], its name, charity and description, and the products it holds. Bit 0 of
     * [defaults] means no modifier was given.
     */
    @JvmStatic
    fun charityItemContent(
        modifier: Modifier?, item: CharityItem, width: Float, height: Float, onBackPressed: () -> Unit,
        composer: T.m_2, changed: Int, defaults: Int,
    ) {
        val outer = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val body: @Composable () -> Unit = { Content(outer, item, width, height, onBackPressed) }
        (body as (Composer, Int) -> Unit)(composer.c, changed)
    }

    @Composable
    private fun Content(modifier: Modifier, item: CharityItem, width: Float, height: Float, onBackPressed: () -> Unit) {
        val info = item.information
        Column(modifier.fillMaxWidth()) {
            Box {
                val cover = if (width > 0f && height > 0f) Modifier.fillMaxWidth().aspectRatio(width / height) else Modifier.fillMaxWidth()
                coil.compose.AsyncImage(model = info.coverPicture.currentUrl, contentDescription = null, modifier = cover, contentScale = ContentScale.Crop)
                IconButton(onClick = onBackPressed, modifier = Modifier.padding(8.dp)) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
            Column(Modifier.padding(16.dp)) {
                Text(info.name.orEmpty(), style = TypographyTheme.headline)
                item.store.storeNameAndBranch?.let { Text(it, style = TypographyTheme.body) }
                info.description?.let { Text(it, Modifier.padding(top = 8.dp), style = TypographyTheme.body) }
            }
            info.products.forEach { ProductRow(it) }
        }
    }
}
