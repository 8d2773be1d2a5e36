package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** Text styles of the checkout and order screens. */
object CheckoutColors {
    @JvmField val body = TextStyle(fontSize = 14.sp)
    @JvmField val bodyStyle = TextStyle(fontSize = 14.sp)
    @JvmField val buttonLabel = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    @JvmField val cardBody = TextStyle(fontSize = 14.sp)
    @JvmField val cardTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    @JvmField val heading = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val linkLabel = TextStyle(fontSize = 14.sp, textDecoration = TextDecoration.Underline)
    @JvmField val selectedTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    @JvmField val unselectedTextStyle = TextStyle(fontSize = 14.sp)
}
