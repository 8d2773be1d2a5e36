// Stands for compose ui-viewbinding's AndroidViewBinding(factory, modifier, update), which is not
// served: the binding the factory inflates (into a frame, not attached) is held by its root view,
// which AndroidView shows; update runs on the binding after each recomposition that supplies it.
// A fragment that the layout's FragmentContainerView added is removed when the view leaves.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

@Composable
fun AndroidViewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> Any?,
    modifier: Modifier = Modifier,
    update: (Nothing) -> Unit = { _: Any? -> },
) {
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
            binding.root.apply { tag = binding }
        },
        modifier = modifier,
        onRelease = { view: View -> removeFragments(view) },
        update = { view: View -> (update as (Any?) -> Unit)(view.tag) },
    )
}

private fun removeFragments(view: View) {
    if (view is FragmentContainerView) {
        runCatching { view.getFragment<Fragment?>() }.getOrNull()?.let { fragment ->
            val manager = fragment.parentFragmentManager
            if (!manager.isStateSaved) manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
    if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.forEach(::removeFragments)
}
