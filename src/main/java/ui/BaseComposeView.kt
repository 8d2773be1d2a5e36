package ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A view that draws compose content in a view layout; a subclass gives the content.
 */
abstract class BaseComposeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    abstract fun renderTags()

    @Composable
    override fun Content() {
        renderTags()
    }
}
