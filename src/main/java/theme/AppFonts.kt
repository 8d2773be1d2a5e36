/*
 * Loads one font resource into two families, a regular one and a bold one, and builds the button
 * and card styles on them. titleFont is the same family object as displayFamily, not a separate
 * one.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

// The app's font (res/font/app_font) as Compose families and the card styles set in it.
object AppFonts {
    val bodyFamily = FontFamily(Font(R.font.app_font))
    val displayFamily = FontFamily(Font(R.font.app_font, FontWeight.Bold))
    val titleFont = displayFamily
    val buttonFont = TextStyle(fontFamily = bodyFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
    val cardTitle = TextStyle(fontFamily = displayFamily, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    val cardBody = TextStyle(fontFamily = bodyFamily, fontSize = 14.sp)
}
