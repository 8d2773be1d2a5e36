package app.effects

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * The dispose step of an effect that started a job: cancels the job [ref] holds and clears the
 * reference. [kind] names the effect that made it.
 */
class DisposeAction(private val ref: Ref.ObjectRef<Any?>, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (ref.element as? Job)?.cancel(null)
        ref.element = null
    }
}
