/*
 * Shows each SortOption as a tappable line in a bottom sheet, drawing the one in the stored search
 * filter in the primary color. A tap writes a copy of the search filter with that option, calls
 * onSortSelected, then closes the sheet. The filter repository of the activity-scoped view model
 * is the state the sheet shares with its opener.
 */
package widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.filter.FiltersViewModel
import com.app.tgtg.model.local.SortOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import theme.AppColors
import theme.AppTypography

/**
 * The sort order sheet of the browse and search lists: picking an order applies it to the search
 * filter, then [onSortSelected] reloads the list and the sheet closes.
 */
class SortByBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set by the opener; when null a tap still stores the new order but nothing reloads.
     */
    var onSortSelected: (() -> Any)? = null

    /**
     * Scoped to the host activity, so the sheet shares the view model instance with the activity
     * and its other fragments.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Read once when the content composes, not observed; a change made elsewhere while
                // the sheet is open is not redrawn.
                val current = filtersViewModel.filtersRepository.getSearchFilter().sortOption
                Column(modifier = Modifier.padding(vertical = 16.dp)) {
                    // Lines follow SortOption's declaration order.
                    SortOption.values().forEach { option ->
                        Text(
                            text = stringResource(option.nameRes),
                            style = if (option == current) AppTypography.bodyEmphasis.copy(color = AppColors.primary) else AppTypography.bodyLarge,
                            modifier = Modifier.fillMaxWidth().clickable { select(option) }.padding(horizontal = 24.dp, vertical = 16.dp),
                        )
                    }
                }
            }
        }

    private fun select(option: SortOption) {
        val store = filtersViewModel.filtersRepository
        // copy keeps every other filter field; only the sort option changes.
        store.updateSearchFilter(store.getSearchFilter().copy(sortOption = option))
        // Called after the filter is stored, so a reload reads the new order.
        onSortSelected?.invoke()
        dismiss()
    }
}
