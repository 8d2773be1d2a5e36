/*
 * Draws the user's latest-badge banner and the invitation-accepted text. Java-style callers use
 * the static entry, which replaces a null modifier with the bare Modifier and passes the
 * composable overload as a lambda to composeWith, along with the caller's composer. The composable
 * overload then lays out the row itself.
 */
@file:Suppress("UNCHECKED_CAST")

package app.banner

import T.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail

object BannerComposables {
    /** The banner ToggleBannerContent (any kind but 0) fades in and out: a friend will collect the order. */
    @JvmField
    val animatedContent: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.invitation_accepted), Modifier.padding(16.dp))
    }

    /**
     * The banner of the user's latest badge: its image, the number of badges achieved and the
     * badge's progress; a tap calls [onClick]. Called in compiled form with the caller's composer.
     */
    @JvmStatic
    fun UserBadgeBanner(
        modifier: Modifier?,
        data: UserBadgeBannerDetail,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // With three arguments, this call resolves to the composable overload below, not back to
        // this six-argument function, so it does not recurse.
        val content: @Composable () -> Unit = { UserBadgeBanner(modifier ?: Modifier, data, onClick) }
        composeWith(composer, content)
    }

    @Composable
    fun UserBadgeBanner(modifier: Modifier, data: UserBadgeBannerDetail, onClick: () -> Unit) {
        // Because clickable comes before padding, the padding is part of the tap target.
        Row(
            modifier = modifier.clickable(onClick = onClick).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(model = data.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = stringResource(R.string.badges_title))
                // A null badge count leaves the count line out instead of showing it empty.
                data.totalBadges?.let { Text(text = it.toString()) }
                // A progress whose maxProgress is zero or less draws no bar, which also keeps the
                // division below from dividing by zero.
                data.progress?.takeIf { it.maxProgress > 0 }?.let {
                    // Example: currentProgress 3 of maxProgress 10 fills the bar to 0.3.
                    LinearProgressIndicator(progress = { it.currentProgress.toFloat() / it.maxProgress })
                }
            }
        }
    }
}
