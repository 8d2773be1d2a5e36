@file:Suppress("UNCHECKED_CAST")

package app.compose

import T.composeWith
import T.m_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.AvatarStyle
import com.app.tgtg.R
import theme.AppColors
import theme.AppTextStyles

/**
 * The profile's header in compiled form (run with the caller's composer): the avatar in its
 * style's gradient (the primary colour without a style) with the user's [name]; a tap on the
 * avatar runs [onEdit]. Below it the settings entry and, when [canDelete], the account details
 * entry ([onDelete] opens Account details, where the account is deleted). [onAvatarStyle] takes a newly picked AvatarStyle.
 */
fun ProfileHeader(
    name: String,
    avatar: AvatarStyle?,
    onEdit: Function0<*>,
    onAvatarStyle: Function1<*, *>,
    onDelete: Function0<*>,
    canDelete: Boolean,
    onSettings: Function0<*>,
    composer: m_2,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val fill = if (avatar != null) Brush.linearGradient(listOf(avatar.color1, avatar.color2))
            else Brush.linearGradient(listOf(AppColors.primary, AppColors.primary))
            Box(
                modifier = Modifier.size(72.dp).background(fill, CircleShape).clickable { onEdit() },
                contentAlignment = Alignment.Center,
            ) {
                Text(text = name.take(1).uppercase(), style = AppTextStyles.heading, color = AppColors.onPrimary)
            }
            Text(text = name, style = AppTextStyles.heading, modifier = Modifier.padding(top = 8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onSettings() }) { Text(text = stringResource(R.string.settings_title)) }
                if (canDelete) {
                    TextButton(onClick = { onDelete() }) { Text(text = stringResource(R.string.profile_row_account)) }
                }
            }
        }
    }
    composeWith(composer, body)
}
