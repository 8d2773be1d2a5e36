package app.favorites

/**
 * Actions of the favourites screen handed on as plain functions. Kind 2 is the retry of the
 * location error: the list loads again from the first page.
 */
class FavoritesAction(val fragment: FavoritesFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.reload()
        }
    }
}
