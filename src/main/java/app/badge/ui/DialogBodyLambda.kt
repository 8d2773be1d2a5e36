/*
 * Draws the card body of a dialog. Invoking the lambda wraps Body in a composable lambda and runs
 * it through composeWith with the given composer. Body stacks the bold title over the subtitle,
 * 4dp apart, and the whole padded column answers taps by calling onClick.
 */
@file:Suppress("UNCHECKED_CAST")

package app.badge.ui

import T.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The body of the card in DialogContentLambda's top dialog: [title] over [subtitle]; a tap calls
 * [onClick]. [kind] 0 is that body.
 */
class DialogBodyLambda(
    @JvmField val kind: Int,
    @JvmField val onClick: () -> Unit,
    @JvmField val title: String,
    @JvmField val subtitle: String,
) : Function2<T.m_2, Int, Unit> {
    override fun invoke(composer: T.m_2, flags: Int) {
        val content: @Composable () -> Unit = { Body() }
        composeWith(composer, content)
    }

    @Composable
    private fun Body() {
        // clickable comes before padding, so the 16dp padding lies inside the tap area and the
        // card responds right up to its edges.
        Column(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(text = title, fontWeight = FontWeight.Bold)
            Text(text = subtitle)
        }
    }
}
