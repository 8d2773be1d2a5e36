/*
 * Renders one item tag as a compact label: bold 12 sp text in a fixed colour on a tinted
 * background with 4 dp rounded corners, padded 6 dp sideways and 2 dp vertically.
 */
package app.itemtag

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

/** An item's tag as a small label: its short text, else its title. */
@Composable
fun ItemTag(info: ItemTagInfo) {
    // With neither short text nor title set, the label still draws as an empty padded chip.
    Text(
        text = info.shortText ?: info.title ?: "",
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        color = Color(0xFF00615F),
        modifier = Modifier
            .background(Color(0xFFE3F1EE), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
