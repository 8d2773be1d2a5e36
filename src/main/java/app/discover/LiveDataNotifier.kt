/*
 * A Function0 that calls i(Unit) on the view model's favouriteWidgets for every type value.
 */
package app.discover

class LiveDataNotifier(
    val instance: DiscoverViewModel,
    val type: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (type) {
            0 -> instance.favouriteWidgets.i(Unit)
            1 -> instance.favouriteWidgets.i(Unit)
            else -> instance.favouriteWidgets.i(Unit)
        }
    }
}
