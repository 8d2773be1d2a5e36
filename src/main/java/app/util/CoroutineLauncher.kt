package app.util

import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.tgtg.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the app's coroutines and builds the activity-start options its screens pass along.
 * A block is a suspend lambda or one of the app's coroutine classes (a suspend `invoke`/`run`).
 */
object CoroutineLauncher {

    /** Launches [block] in [scope]; a null context or start means the default one. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { runBlock(block, this) }

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Launches [block] on its own, outside any screen's scope (work that outlives the screen). */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(block: Any): Job = GlobalScope.launch(Dispatchers.IO) { runBlock(block, this) }

    @JvmStatic
    fun launchUnscoped(block: Any): Job = launch(block)

    /** Runs [block] on the calling thread until it finishes. */
    @JvmStatic
    fun launchBlocking(block: Any): Any? = kotlinx.coroutines.runBlocking { runBlock(block, this) }

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context) { runBlock(block, this) }

    @JvmStatic
    fun <T> blocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    @Suppress("UNCHECKED_CAST")
    private suspend fun runBlock(block: Any, scope: CoroutineScope): Any? = when (block) {
        is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Any?).invoke(scope)
        is Function1<*, *> -> (block as suspend () -> Any?).invoke()
        else -> suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
            val method = block.javaClass.methods.first {
                (it.name == "invoke" || it.name == "run") && it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Continuation::class.java
            }
            method.invoke(block, continuation)
        }
    }

    /** The usual screen change: the new screen slides in from the right over the old one. */
    @JvmStatic
    fun transitionOptions(context: Context): Bundle? =
        animationOptions(context, R.anim.anim_slide_in_right, R.anim.anim_slide_hold)

    @JvmStatic
    fun transitionOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        animationOptions(context, enterAnim, exitAnim)

    @JvmStatic
    fun activityOptions(context: Context): Bundle? = transitionOptions(context)

    @JvmStatic
    fun makeOptions(context: Context): Bundle? = transitionOptions(context)

    @JvmStatic
    fun options(context: Context): Bundle? = transitionOptions(context)

    @JvmStatic
    fun animationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        ActivityOptionsCompat.makeCustomAnimation(context, enterAnim, exitAnim).toBundle()

    @JvmStatic
    fun makeAnimationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        animationOptions(context, enterAnim, exitAnim)

    @JvmStatic
    fun customAnimation(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        animationOptions(context, enterAnim, exitAnim)

    /** A provided dependency must not be null. */
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** The fragment's view-model factory: the DI graph builds view models through [factory]. */
    @JvmStatic
    fun wrapFactory(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider.Factory = factory

    /** A GeneratedHiltFragment's view-model factory: the DI graph's view models, else [factory]'s. */
    @JvmStatic
    fun getViewModelFactory(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        components.ComponentManager(fragment).viewModelFactory(factory)
}
