/*
 * Places the content held in Constants.actionCard inside a full-width Material 3 card with 12 dp
 * corners, the theme card colour and 4 dp elevation, called from an AnimatedVisibility content
 * block.
 */
package app.order.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ThemeColors

@Composable
fun AnimatedVisibilityScope.AnimatedActionContent() {
    // Padding comes before fillMaxWidth, so the card spans the width left after the 16 dp side
    // insets, and the 32 dp bottom inset spaces it from what follows.
    Card(
        modifier  = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp).fillMaxWidth(),
        shape     = RoundedCornerShape(12.dp),
        colors    = CardDefaults.cardColors(containerColor = ThemeColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        content   = Constants.actionCard
    )
}
