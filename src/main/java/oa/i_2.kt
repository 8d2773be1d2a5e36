// Stands for library statics merged into one class: kotlinx.coroutines runBlocking (v) and
// CoroutineScope.launch (s), ActivityOptions.makeCustomAnimation(...).toBundle() (m), Hilt
// DefaultViewModelFactories.getFragmentFactory (p: no Hilt graph here, so it hands back the factory
// it is given, which the injectable bases take from the app's DI graph).
package oa

import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object i_2 {
    @JvmStatic
    fun <T> v(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun m(context: Context, enterResId: Int, exitResId: Int): Bundle? =
        ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId).toBundle()

    @JvmStatic
    fun p(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        delegateFactory
}
