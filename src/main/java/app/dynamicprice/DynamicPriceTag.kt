/*
 * Draws one tag as bold white 12sp text on a rounded coloured background, taking its words from
 * the tag info.
 */
package app.dynamicprice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.model.remote.item.ItemTagInfo

/** The dynamic price tag: like an item tag, in the price colours so it stands apart. */
@Composable
fun DynamicPriceTag(info: ItemTagInfo) {
    // The short text wins over the title; with both null the tag draws empty text but still shows
    // its padded background.
    Text(
        text = info.shortText ?: info.title ?: "",
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        color = Color.White,
        modifier = Modifier
            .background(Color(0xFFB3261E), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
