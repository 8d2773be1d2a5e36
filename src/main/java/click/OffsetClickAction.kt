package click

/**
 * The click of a clickable text (ClickableText's onClick, given the offset of the character
 * tapped): any tap runs [onAction]. [kind] is the call site's index.
 */
class OffsetClickAction(@JvmField val kind: Int, @JvmField val onAction: () -> Unit) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        onAction()
    }
}
