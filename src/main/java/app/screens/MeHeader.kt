@file:Suppress("UNCHECKED_CAST")

package app.screens

import T.composeWith
import T.m_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.MeState
import theme.AppTextStyles

/**
 * The "me" screen's header in compiled form (run with the caller's composer): the user's name from
 * [state] (empty while null); a tap runs [onClick].
 */
fun MeHeader(state: MeState?, onClick: Function0<*>, composer: m_2, changed: Int) {
    val body: @Composable () -> Unit = {
        Text(
            text = state?.name.orEmpty(),
            style = AppTextStyles.heading,
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
        )
    }
    composeWith(composer, body)
}
