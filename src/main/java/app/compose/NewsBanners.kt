/*
 * Renders three fixed-text news banners through one private card, and each entry point runs that
 * card with the caller's composer. The flag is typed Any?, so the card is drawn only when it holds
 * the Boolean true; null or any other value hides it as well.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTextStyles

// The news banners of NewsBannerType, in compiled form (run with the caller's composer): each
// shows while its [shown] flag is true, and closing it clears the flag.

@Composable
private fun Banner(text: String, shown: MutableState<Any?>) {
    if (shown.value != true) return
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text whatever width the close button leaves, so a long message
            // wraps instead of pushing the button off the card.
            Text(text = text, style = AppTextStyles.bodyStyle, modifier = Modifier.weight(1f))
            // Writing false into the caller's state hides this banner on the next recomposition,
            // and nothing here sets it back to true.
            TextButton(onClick = { shown.value = false }) { Text(text = "Close") }
        }
    }
}

/**
 * The changed flags are not used; this banner redraws from the shown state that Banner reads.
 */
fun NewsBanner(shown: MutableState<Any?>, composer: m_2, changed: Int) = composeWith(composer) {
    Banner("See what's new in the app", shown)
}

fun NewsBannerCampaigns(shown: MutableState<Any?>, composer: m_2, changed: Int) = composeWith(composer) {
    Banner("New campaigns are running near you", shown)
}

fun NewsBannerDemographics(shown: MutableState<Any?>, composer: m_2, changed: Int) = composeWith(composer) {
    Banner("Tell us a bit about yourself", shown)
}
