package app.sharelink

import T.composeWith
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppTextStyles

/** The sheet that shares a link to the user's page. */
object LinkSheets {
    /**
     * A sheet with [text] and [url]; its button hands both to the system's share chooser.
     * [onDismiss] closes it. Compiled form: [changed] and [defaults] are the caller's flags.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun LinkShareSheet(
        modifier: Modifier?, text: String, url: String, onDismiss: Function0<*>, composer: T.m_2, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        val context = LocalContext.current
        ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier ?: Modifier) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = text, style = AppTextStyles.bodyStyle)
                Text(text = url, style = AppTextStyles.itemSubtitle)
                Button(
                    onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, listOf(text, url).filter { it.isNotEmpty() }.joinToString("\n"))
                        context.startActivity(Intent.createChooser(send, null))
                    },
                    modifier = Modifier.padding(top = 16.dp),
                ) { Text(stringResource(R.string.badge_share)) }
            }
        }
    }
}
