/*
 * Wraps a callback that may be null as a plain () -> Unit, so it can be passed where a non-null
 * no-argument function is expected. invoke() selects a branch by kind, and every branch calls the
 * same callback. The branches differ only in how they treat a null callback.
 */
package app.ui.dialog

/**
 * Runs a single click or dismiss callback; [kind] tells which screen action it stands for.
 * Only kind 16 tolerates a missing callback.
 */
class ActionInvoker(
    val kind: Int,
    val callback: (() -> Unit)?,
) : () -> Unit {
    /**
     * Each case, including else for kinds outside 0..28, invokes callback exactly once, so kind
     * changes behaviour only when callback is null.
     */
    override fun invoke() {
        when (kind) {
            // The !! assertion throws NullPointerException when callback is null; the same holds
            // for every branch except 16.
            0 -> callback!!.invoke()
            1 -> callback!!.invoke()
            2 -> callback!!.invoke()
            3 -> callback!!.invoke()
            4 -> callback!!.invoke()
            5 -> callback!!.invoke()
            6 -> callback!!.invoke()
            7 -> callback!!.invoke()
            8 -> callback!!.invoke()
            9 -> callback!!.invoke()
            10 -> callback!!.invoke()
            11 -> callback!!.invoke()
            12 -> callback!!.invoke()
            13 -> callback!!.invoke()
            14 -> callback!!.invoke()
            15 -> callback!!.invoke()
            // The safe call makes a null callback a no-op here instead of an exception.
            16 -> callback?.invoke()
            17 -> callback!!.invoke()
            18 -> callback!!.invoke()
            19 -> callback!!.invoke()
            20 -> callback!!.invoke()
            21 -> callback!!.invoke()
            22 -> callback!!.invoke()
            23 -> callback!!.invoke()
            24 -> callback!!.invoke()
            25 -> callback!!.invoke()
            26 -> callback!!.invoke()
            27 -> callback!!.invoke()
            28 -> callback!!.invoke()
            else -> callback!!.invoke()
        }
    }
}
