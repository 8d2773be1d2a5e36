@file:Suppress("UNCHECKED_CAST")

package details

import T.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse

/**
 * The sheet of one badge: image, name, description, progress and its call to action. The action
 * button hands the badge's call to action to [onCtaClick]; [onDisplayed] runs once when shown;
 * [onDismiss] closes. [onFavoriteClick] is the sheet's favourite callback (badges have none to
 * show). Called in compiled form with the caller's composer.
 */
fun UserBadgeDetails(
    modifier: Modifier?,
    response: UserBadgeDetailsResponse,
    onDismiss: () -> Unit,
    onCtaClick: (Any) -> Unit,
    onFavoriteClick: (Any) -> Unit,
    onDisplayed: () -> Unit,
    composer: T.m_2,
    changed: Int,
    changed1: Int,
) {
    val content: @Composable () -> Unit = { UserBadgeDetails(modifier ?: Modifier, response, onDismiss, onCtaClick, onDisplayed) }
    composeWith(composer, content)
}

@Composable
fun UserBadgeDetails(
    modifier: Modifier,
    response: UserBadgeDetailsResponse,
    onDismiss: () -> Unit,
    onCtaClick: (Any) -> Unit,
    onDisplayed: () -> Unit,
) {
    LaunchedEffect(response.badgeId) { onDisplayed() }
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(model = response.imageUrl, contentDescription = response.name, modifier = Modifier.size(96.dp))
        Text(text = response.name)
        Text(text = response.description)
        response.progress?.takeIf { it.maxProgress > 0 }?.let {
            LinearProgressIndicator(progress = { it.currentProgress.toFloat() / it.maxProgress })
        }
        response.callToAction?.let { cta ->
            Button(onClick = { onCtaClick(cta) }) { Text(cta.title ?: stringResource(R.string.badge_button_label)) }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
    }
}
