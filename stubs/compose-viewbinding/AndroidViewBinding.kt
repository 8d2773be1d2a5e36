// Stands for compose ui-viewbinding's AndroidViewBinding(factory, modifier, update), which is not
// served: the binding the factory inflates (into a frame, not attached) is held by its root view,
// which AndroidView shows; update runs on the binding after each recomposition that supplies it.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun AndroidViewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> Any?,
    modifier: Modifier = Modifier,
    update: (Nothing) -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
            binding.root.apply { tag = binding }
        },
        modifier = modifier,
        update = { view: View -> (update as (Any?) -> Unit)(view.tag) },
    )
}
