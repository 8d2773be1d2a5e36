package app.main.nav

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import v1.Callback

// An animator listener that runs what it is given when the animation starts or ends: a
// Callback or a typed callback that takes the animator, and/or a plain onAnimationEnd block.
class AnimationListener(var onStart: Any? = null, var onEnd: Any? = null) : AnimatorListenerAdapter() {
    var onAnimationEnd: (() -> Unit)? = null

    // What runs when the animation ends; the callers' names for onEnd.
    var endCallback: Any?
        get() = onEnd
        set(value) { onEnd = value }
    var consumer: Any?
        get() = onEnd
        set(value) { onEnd = value }

    // The callers' name for onAnimationEnd.
    var onAnimEnd: (() -> Unit)?
        get() = onAnimationEnd
        set(value) { onAnimationEnd = value }

    // The callers' form with a defaults mask: the arguments the mask marks as left out are null.
    constructor(onStart: Any?, onEnd: Any?, mask: Int) : this(
        if (mask and 1 != 0) null else onStart,
        if (mask and 2 != 0) null else onEnd,
    )

    constructor(onAnimationEnd: () -> Unit) : this(null, null) {
        this.onAnimationEnd = onAnimationEnd
    }

    override fun onAnimationStart(animation: Animator) = run(onStart, animation)

    override fun onAnimationEnd(animation: Animator) {
        run(onEnd, animation)
        onAnimationEnd?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(callback: Any?, animation: Animator) {
        when (callback) {
            is Callback -> callback.accept(animation)
            is app.callbacks.Callback<*> -> (callback as app.callbacks.Callback<Animator>).accept(animation)
            is app.nps.rating.Callback<*> -> (callback as app.nps.rating.Callback<Animator>).onResult(animation)
            is Function1<*, *> -> (callback as (Animator) -> Unit)(animation)
            is Function0<*> -> (callback as () -> Unit)()
        }
    }
}
