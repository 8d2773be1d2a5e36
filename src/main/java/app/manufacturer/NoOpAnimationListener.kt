/*
 * An animation callback that ignores every animation passed to it.
 */
package app.manufacturer

import android.view.animation.Animation

object NoOpAnimationListener : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        // no-op
    }
}
