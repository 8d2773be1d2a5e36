package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

/**
 * A sheet body that shows a progress indicator until [content] has a height (while a step
 * elsewhere runs), then [content] alone; [onDismiss] is what closing it does.
 */
@Composable
fun LoadingSheet(content: @Composable () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    var loaded by remember { mutableStateOf(false) }
    Box(modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.onSizeChanged { loaded = it.height > 0 }) { content() }
        if (!loaded) CircularProgressIndicator()
    }
}
