package adapters

/** A dialog button's action ([kind] names the button it belongs to): runs [action]. */
class ActionAdapter(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
