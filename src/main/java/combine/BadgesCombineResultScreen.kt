/*
 * Gives the badge combine result screen two forms: a composable one that lays it out, and a plain
 * one taking the caller's composer that wraps the composable in a lambda and passes it to
 * composeWith. Unchecked-cast warnings are silenced for the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package combine

import T.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/**
 * The screen shown once badges are combined into a new one: [onBackPressed] closes it,
 * [onSecondaryPressed] goes to the badge. Called in compiled form with the caller's composer.
 */
fun BadgesCombineResultScreen(onBackPressed: () -> Unit, onSecondaryPressed: () -> Unit, composer: T.m_2, changed: Int) {
    // This call resolves to the two-argument composable overload, not back to this function.
    val content: @Composable () -> Unit = { BadgesCombineResultScreen(onBackPressed, onSecondaryPressed) }
    composeWith(composer, content)
}

@Composable
fun BadgesCombineResultScreen(onBackPressed: () -> Unit, onSecondaryPressed: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.badge_unlocked))
        // The filled button fires onSecondaryPressed, and the OK text button below fires
        // onBackPressed.
        Button(onClick = onSecondaryPressed) { Text(stringResource(R.string.badge_button_label)) }
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.ok)) }
    }
}
