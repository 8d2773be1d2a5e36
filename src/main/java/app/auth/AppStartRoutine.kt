package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start routine run each time the app comes to the foreground: reloads the app settings and,
 * when signed in, the startup data (see [AppStartRepository.fetchAppStart]). [completion] is the
 * compiled lambda's continuation slot, always null here.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AppStartRoutine(
    appStartRepository: AppStartRepository,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    appStartRepository.fetchAppStart()
}
