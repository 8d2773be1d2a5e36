@file:Suppress("UNCHECKED_CAST")

package app.answer

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helpdesk.HelpdeskViewModel
import com.app.tgtg.R
import theme.AppTextStyles

/**
 * The help center's action bar in compiled form (run with the caller's composer): the title the
 * help center was opened with, or "Help center" without one.
 */
fun ActionBar(viewModel: HelpdeskViewModel, composer: m_2, changed: Int) {
    val body: @Composable () -> Unit = {
        val titleRes = viewModel.params?.titleRes?.takeIf { it != 0 } ?: R.string.help_center
        Text(
            text = stringResource(titleRes),
            style = AppTextStyles.heading,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
    composeWith(composer, body)
}
