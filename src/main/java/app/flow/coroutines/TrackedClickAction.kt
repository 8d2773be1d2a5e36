package app.flow.coroutines

/**
 * A flash-sale item tap that is tracked: the tracker (a (String) -> Unit) hears the tapped target's
 * name and the tap's own action (a () -> Unit) runs. The two come in either order: (favourite
 * action, tracker) is the favourite button, (tracker, store action) the pickup address.
 */
class TrackedClickAction(private val first: Function<*>, private val second: Function<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (first is Function0<*>) {
            (second as (String) -> Unit)("favorite")
            first.invoke()
        } else {
            (first as (String) -> Unit)("store")
            (second as () -> Unit).invoke()
        }
    }
}
