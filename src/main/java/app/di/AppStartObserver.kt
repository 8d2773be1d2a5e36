/*
 * Each time the observed lifecycle owner reaches onStart, the app start routine is launched on the
 * repository's scope, unless routinePending is set. That flag is reset after every start, so a
 * skip covers one start only. The other callbacks do nothing beyond the defaults.
 */
package app.di

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.AppStartRepository
import app.auth.AppStartRoutine
import kotlinx.coroutines.launch

class AppStartObserver(
    context: Context,
    val appStartRepository: AppStartRepository
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The start routine runs unless this start is flagged to skip it; the flag is cleared afterwards
        if (!appStartRepository.routinePending) {
            // launch returns at once, so onStart never waits for the routine to finish.
            appStartRepository.scope.launch(block = AppStartRoutine(appStartRepository, null))
        }
        appStartRepository.routinePending = false
    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
