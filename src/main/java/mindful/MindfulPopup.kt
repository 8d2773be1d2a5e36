@file:Suppress("UNCHECKED_CAST")

package mindful

import T.composeWith
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/**
 * The badges screen's popup about saving meals mindfully: [onBackPressed] closes it, [onInfoPressed]
 * opens the explanation. Called in compiled form with the caller's composer.
 */
fun MindfulPopup(onBackPressed: () -> Unit, onInfoPressed: () -> Unit, composer: T.m_2, changed: Int) {
    val content: @Composable () -> Unit = { MindfulPopup(onBackPressed, onInfoPressed) }
    composeWith(composer, content)
}

@Composable
fun MindfulPopup(onBackPressed: () -> Unit, onInfoPressed: () -> Unit) {
    AlertDialog(
        onDismissRequest = onBackPressed,
        title = { Text(stringResource(R.string.mindful_popup_title)) },
        text = { Text(stringResource(R.string.mindful_popup_body)) },
        confirmButton = { TextButton(onClick = onBackPressed) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onInfoPressed) { Text(stringResource(R.string.badge_link_label)) } },
    )
}
