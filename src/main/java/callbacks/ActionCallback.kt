package callbacks

/**
 * Button and retry actions that hold no screen (kind 16: the hidden stores confirmation's button,
 * whose popup closes itself; kind 21: the order list's unknown-error action; kind 27: the refund
 * information popup's button, whose popup closes itself); the tap itself
 * changes nothing.
 */
class ActionCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
