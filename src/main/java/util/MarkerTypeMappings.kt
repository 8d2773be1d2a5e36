// Stands for androidx.activity.compose.setContent (ComponentActivity.setContent with no parent
// composition): the activity shows [content] in a ComposeView.
package util

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object MarkerTypeMappings {
    fun install(activity: ComponentActivity, content: @Composable () -> Unit) = activity.setContent(content = content)
}
