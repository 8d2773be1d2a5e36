package app.order.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppTypography

// The order view's banner that ToggleBannerContent (kind 0) fades in and out.
object OrderComposables {
    /** The order was just handed on to this user through a friend's invitation. */
    @JvmField
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.invitation_delegated_banner), Modifier.fillMaxWidth().padding(16.dp), style = AppTypography.sectionTitle)
    }
}
