package app.main.nav

import android.view.animation.Animation

/**
 * A view animation listener that hands the animation to [onStart] (if any) when it starts, to
 * [onEnd] when it ends and to [onRepeat] when it repeats.
 */
class AnimationListenerAdapter(
    private val onStart: ((Animation) -> Any?)?,
    private val onEnd: (Animation) -> Any?,
    private val onRepeat: (Animation) -> Any? = {},
) : Animation.AnimationListener {
    /**
     * The callers' form with a defaults mask: bit 4 leaves out [onRepeat]; a left-out [onStart]
     * comes as null.
     */
    constructor(
        onStart: ((Animation) -> Any?)?,
        onEnd: (Animation) -> Any?,
        mask: Int,
    ) : this(onStart, onEnd)

    override fun onAnimationStart(animation: Animation) {
        onStart?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeat(animation)
    }
}
