/*
 * Wraps an Int and a target as a no-argument callback: kind 0 calls i(value) on the target cast to
 * T.W0_2, and kind 1 invokes the target as a Function1 with value.
 */
package app.ui.clicks

class ActionLambda : Function0<Unit> {
    @JvmField val kind: Int
    @JvmField val value: Int
    @JvmField val target: Any?

    constructor(value: Int, badgeIdState: T.f0_2?) {
        kind = 0
        this.value = value
        target = badgeIdState
    }

    override fun invoke() {
        when (kind) {
            0 -> (target as T.W0_2).i(value)

            else -> (target as Function1<Int, *>).invoke(value)
        }
    }

    constructor(value: Int, onRatingClick: Function1<Int, *>?) {
        kind = 1
        target = onRatingClick
        this.value = value
    }
}
