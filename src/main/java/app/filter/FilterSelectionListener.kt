package app.filter

import com.app.tgtg.model.local.SearchFilter

/**
 * Forwards an updated value to the filter dialog; [kind] selects which part of the dialog is refreshed.
 */
class FilterSelectionListener(
    val owner: FilterDialogFragment,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kinds 0–3 expect a SearchFilter and any other kind a String; a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> owner.updateDayButtons(value as SearchFilter)
            1 -> owner.updateTimeSlider(value as SearchFilter)
            2 -> owner.updateFoodTypeButtons(value as SearchFilter)
            3 -> owner.updateDietButtons(value as SearchFilter)
            else -> owner.updateSearchButton(value as String)
        }
    }
}
