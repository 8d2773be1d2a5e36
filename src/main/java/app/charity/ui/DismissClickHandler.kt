/*
 * Ignores its argument and calls the callback; both kind branches do the same.
 */
package app.charity.ui

class DismissClickHandler(
    private val kind: Int,
    private val callback: () -> Unit,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> callback()
            else -> callback()
        }
    }
}
