package app.order

import app.flow.coroutines.minToolbarHeight

// ClickLambda: delegating click/action wrapper.
//   - Constructor (int kind, Function0): stores the function reference
//   - invoke(): kinds 5 and 6 read minToolbarHeight first, then every kind calls the captured cb
class ClickLambda(
    private val kind: Int,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5, 6 -> {
                // The value is unused, so kinds 5 and 6 differ from the others only by this read
                // before onClick runs.
                val toolbarHeight = minToolbarHeight
                onClick.invoke()
            }
            else -> onClick.invoke()
        }
    }
}
