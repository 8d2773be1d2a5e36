/*
 * Callback that writes its argument into a captured state, with kind deciding how. Kinds 0 and 8
 * store a size read from layout coordinates, 1 and 9 store the coordinates themselves, and 2, 3
 * and any unlisted kind store a String. Kind 4 reads the stored String into a semantics receiver,
 * and kinds 5 to 7 set true.
 */
package app.ui.overlay

import y0.l

// Writes the value handed to the callback into the captured state
class DelegateUpdater(
    val state: T.h0_2?,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val coordinates = value as androidx.compose.ui.layout.LayoutCoordinates
                val size = coordinates.l()
                // Stores the size from l() wrapped in T0.k_2, not the coordinates. Every kind
                // except 9 asserts state non-null and throws if it is null.
                state!!.value = T0.k_2(size)
            }
            1 -> {
                val coordinates = value as androidx.compose.ui.layout.LayoutCoordinates
                state!!.value = coordinates
            }
            2 -> {
                val text = value as String
                state!!.value = text
            }
            3 -> {
                val text = value as String
                state!!.value = text
            }
            4 -> {
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // The only kind that reads state instead of writing it; the stored value must be a
                // String or null.
                F0.s_2.d(receiver, state!!.value as String?)
            }
            5 -> {
                // Kinds 5, 6 and 7 ignore the argument, so any value, including null, just sets
                // the state to true.
                state!!.value = true
            }
            6 -> {
                state!!.value = true
            }
            7 -> {
                state!!.value = true
            }
            8 -> {
                val coordinates = value as androidx.compose.ui.layout.LayoutCoordinates
                val size = coordinates.l()
                state!!.value = T0.k_2(size)
            }
            9 -> {
                val coordinates = value as androidx.compose.ui.layout.LayoutCoordinates
                // The only kind that tolerates a null state: the update is dropped instead of
                // throwing.
                if (state != null) {
                    state.value = coordinates
                }
            }
            else -> {
                val text = value as String
                state!!.value = text
            }
        }
    }
}
