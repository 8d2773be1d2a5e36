// Stands for several library statics the shrinker merged into one class: androidx.viewbinding
// ViewBindings.findChildViewById (r), Hilt FragmentGetContextFix (Q), kotlinx.coroutines
// handleCoroutineException (L) and SupervisorJob (c), navigation-compose NavGraphBuilder.composable (l),
// hilt-navigation-compose createHiltViewModelFactory (p: the owner's own factory, which the
// injectable bases take from the app's DI graph), androidx.core bundleOf (j), ViewGroup.children (y),
// Drawable.toBitmap (e0), WindowCompat.setDecorFitsSystemWindows (b0), ImageViewCompat.setImageTintList (c0),
// ViewTreeViewModelStoreOwner.get (v), DataStore emptyPreferences (o); z() is the merged base's abstract hook.
package com.google.android.material.timepicker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.compose.animation.AnimatedContentScope
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.navigation.NavDeepLink
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

abstract class a_2 {
    abstract fun z(): Int

    companion object {
        @JvmStatic
        fun r(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

        /** The same lookup for callers that name the view type (r<TextView>(...)). */
        @JvmName("rTyped")
        @JvmStatic
        fun <T : View> r(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

        @JvmStatic
        fun Q(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun L(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

        @JvmStatic
        fun c(): CompletableJob = SupervisorJob()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun l(builder: NavGraphBuilder, route: String, deepLinks: List<NavDeepLink>?, content: Any, mask: Int) =
            builder.composable(route, deepLinks = deepLinks ?: emptyList(),
                // A compiled-form holder hands on the runtime's composable lambda it wraps. That
                // lambda serves every arity, so it is taken as the content's type without a
                // checked function-type cast (which reads its first arity only).
                content = unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(
                    if (content is composable.ComposableLambda) content.lambda else content))

        @Composable
        @JvmStatic
        fun p(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory else null

        @JvmStatic
        fun p(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
            // A nav destination's entry gets its activity's factory, as hiltViewModel's
            // createHiltViewModelFactory does: the app's view models are built from the DI graph.
            if (owner is androidx.navigation.NavBackStackEntry) {
                var context: Context? = T.composeWith(composer) { androidx.compose.ui.platform.LocalContext.current }
                while (context is android.content.ContextWrapper && context !is HasDefaultViewModelProviderFactory) {
                    context = context.baseContext
                }
                if (context is HasDefaultViewModelProviderFactory) return context.defaultViewModelProviderFactory
            }
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory else null
        }

        @JvmStatic
        fun p(owner: ViewModelStoreOwner, composer: m_2): ViewModelProvider.Factory? = p(owner, composer.c)

        @JvmStatic
        fun j(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmName("jArray")
        @JvmStatic
        fun j(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun y(group: ViewGroup): Sequence<View> = group.children

        @JvmStatic
        fun e0(drawable: Drawable): Bitmap = drawable.toBitmap()

        @JvmStatic
        fun b0(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

        @JvmStatic
        fun c0(view: ImageView, tint: ColorStateList?) = ImageViewCompat.setImageTintList(view, tint)

        @JvmStatic
        fun v(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

        @JvmStatic
        fun o(): Preferences = emptyPreferences()
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
