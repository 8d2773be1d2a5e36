/*
 * Shows an item screen's reserve button unless visible is false. The content is a composable
 * lambda that composeWith runs with the given composer.
 */
@file:Suppress("UNCHECKED_CAST")

package reserve

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** An item screen's reserve button, shown while [visible] is true; a tap runs [onClick]. */
fun ReserveButton(modifier: Modifier, visible: Any?, onClick: () -> Unit, composer: m_2, changed: Int, defaults: Int) {
    // Because of the as? cast, only a Boolean false hides the button; null or any value that isn't
    // a Boolean shows it.
    val body: @Composable () -> Unit = {
        if (visible as? Boolean != false) {
            Button(onClick = onClick, modifier = modifier.padding(16.dp)) {
                Text(stringResource(R.string.reserve))
            }
        }
    }
    composeWith(composer, body)
}
