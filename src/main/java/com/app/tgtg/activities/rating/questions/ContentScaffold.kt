/*
 * Lays out a full-screen column padded clear of the system bars, in three parts: a header row, a
 * middle region that takes all remaining height, and a footer row with the navigation buttons. The
 * content lambda gets an empty Modifier and the same onNext callback that the footer's main button
 * uses, so both advance the flow the same way.
 */
package com.app.tgtg.activities.rating.questions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

/**
 * The rating questions' frame: the title with a close action, the question, and back and next
 * (done on the last one). An answer moves on by itself (the content's finish action is next).
 */
@Composable
fun ContentScaffold(
    title: String,
    onClose: () -> Unit,
    isLast: Boolean,
    canGoBack: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    content: @Composable (Modifier, () -> Unit) -> Unit,
) {
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            // weight(1f) gives the title all the width the close button leaves free, so a long
            // title wraps instead of pushing the close button off the row.
            Text(title, fontSize = 22.sp, modifier = Modifier.weight(1f).padding(8.dp))
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
        // weight(1f) makes the question fill the height between the header and the footer. This
        // keeps the footer pinned to the bottom whatever the content's size.
        Column(Modifier.weight(1f)) { content(Modifier, onNext) }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // When canGoBack is false the back button is disabled but still laid out, so
            // SpaceBetween keeps the main button at the right end.
            TextButton(onClick = onPrevious, enabled = canGoBack) { Text(stringResource(R.string.rating_back)) }
            Button(onClick = onNext) {
                // Only the label depends on isLast; onNext is called either way, so the caller
                // decides what "done" does.
                Text(stringResource(if (isLast) R.string.button_done else R.string.rating_next))
            }
        }
    }
}
