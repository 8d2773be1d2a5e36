package app.badges.details

import T.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import theme.AppTextStyles

/** The badge details sheet of the badges screen. */
object BadgeDetails {
    /**
     * The sheet of one badge (compiled form; [changed] and [defaults] are the caller's flags, a set
     * bit 1 of [defaults] keeps the default [modifier]): its image, name, description, when it was
     * earned and its call to action, whose destination goes to [onClick]. Once shown, the badge goes
     * to [onShown] and [onAnimationPlayed] runs; [onDismiss] closes it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BadgeDetailsSheet(
        modifier: Modifier?, details: UserBadgeDetailsResponse, onDismiss: Function0<*>, onClick: Function1<*, *>,
        onShown: Function1<*, *>, onAnimationPlayed: Function0<*>, composer: T.m_2, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        LaunchedEffect(details.badgeId) {
            (onShown as (Any?) -> Any?)(details)
            onAnimationPlayed()
        }
        ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier ?: Modifier) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AsyncImage(model = details.imageUrl, contentDescription = null, modifier = Modifier.size(120.dp))
                Text(text = details.name, style = AppTextStyles.heading, textAlign = TextAlign.Center)
                Text(text = details.description, style = AppTextStyles.bodyStyle, textAlign = TextAlign.Center)
                details.achievedAt?.let { Text(text = it, style = AppTextStyles.itemSubtitle) }
                val cta = details.callToAction
                val destination = cta?.destination
                if (destination != null) {
                    Button(onClick = { (onClick as (Any?) -> Any?)(destination) }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(text = cta.title ?: stringResource(R.string.badge_button_label))
                    }
                }
            }
        }
    }
}
