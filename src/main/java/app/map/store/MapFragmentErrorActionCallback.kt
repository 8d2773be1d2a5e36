package app.map.store

/** A map action of [kind] handed to an error as its button action (a plain () -> Unit). */
class MapFragmentErrorActionCallback(val owner: MapFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        MapFragmentAction(owner, kind).invoke()
    }
}
