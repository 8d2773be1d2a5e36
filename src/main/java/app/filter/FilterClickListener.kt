/*
 * Turns a fixed integer action code into one response in the filter dialog: closing it, applying
 * the search filter, resetting filters, or toggling a diet, collection-day or food-type option.
 * Every branch calls back into the owning FilterDialogFragment or its filtersViewModel, and the
 * listener keeps no state of its own.
 */
package app.filter

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.view.View
import android.widget.Toast
import app.main.nav.isNetworkConnected
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import app.event.UiEvent
import app.data.impact.AppPreferences

/**
 * Click handler for the filter dialog; [action] selects which control was clicked.
 */
class FilterClickListener(
    val owner: FilterDialogFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 0 to 9 have their own branches; any other value, negative ones included, toggles
        // FoodTypeModel.OTHER.
        when (action) {
            0 -> owner.dismiss()
            1 ->
                if (!isNetworkConnected(owner.requireContext())) {
                    // When offline, the toast is the only effect: nothing is saved, tracked or
                    // dismissed.
                    Toast
                        .makeText(
                            owner.activity,
                            2132017931,
                            Toast.LENGTH_SHORT,
                        )
                        .show()
                } else {
                    val repository = owner.filtersViewModel.filtersRepository
                    // This runs before updateSearchFilter, so the value persisted is
                    // savedSearchFilter as it stands before the default filter is applied.
                    AppPreferences.saveSearchFilter(repository.savedSearchFilter)
                    repository.updateSearchFilter(AppPreferences.defaultSearchFilter())
                    owner.filtersViewModel.filterUpdates.k(UiEvent(Unit))
                    val viewModel = owner.filtersViewModel
                    // A null source becomes an empty string, so the SCREEN parameter is never
                    // null.
                    val screen = owner.source ?: ""

                    // These values are read after updateSearchFilter has run, so they report
                    // whatever that call left in searchFilter.
                    viewModel.eventTrackingManager.track(
                        AnalyticsEvent.ACTION_FILTER_ENABLED,
                        mapOf(
                            Pair(
                                AnalyticsParam.HIDE_SOLD_OUT,
                                viewModel.filtersRepository.searchFilter.showOnlyAvailable,
                            ),
                            Pair(
                                AnalyticsParam.DAY,
                                viewModel.filtersRepository.searchFilter.collectionDaysStringList,
                            ),
                            Pair(
                                AnalyticsParam.HAS_TIME_FILTER,
                                viewModel.filtersRepository.searchFilter.isPickupTimeSet,
                            ),
                            Pair(
                                AnalyticsParam.SELECTED_CATEGORY,
                                viewModel.filtersRepository.searchFilter.foodTypesStringList,
                            ),
                            Pair(
                                AnalyticsParam.SELECTED_DIET_TYPE,
                                viewModel.filtersRepository.searchFilter.dietPrefsStringList,
                            ),
                            Pair(
                                AnalyticsParam.SCREEN,
                                screen,
                            ),
                        ),
                    )
                    // Dismissal comes last, only after persisting, updating and tracking are done.
                    owner.dismiss()
                }
            2 ->
                if (owner.filtersViewModel.filtersRepository.savedSearchFilter.isFilterOn) {
                    owner.filtersViewModel.resetFilters()
                    owner.fetchItemsCount()
                }
            // From here on the branches differ only in the model passed: 3 and 4 toggle diet
            // preferences, 5 and 6 collection days, and 7 to 9 and all other codes food types.
            3 ->
                owner.toggleDietPreference(DietPreferenceModel.VEGETARIAN)
            4 ->
                owner.toggleDietPreference(DietPreferenceModel.VEGAN)
            5 ->
                owner.toggleCollectionDay(CollectionDayModel.TODAY)
            6 ->
                owner.toggleCollectionDay(CollectionDayModel.TOMORROW)
            7 ->
                owner.toggleFoodType(FoodTypeModel.MEAL)
            8 ->
                owner.toggleFoodType(FoodTypeModel.BAKED_GOODS)
            9 ->
                owner.toggleFoodType(FoodTypeModel.GROCERIES)
            else -> owner.toggleFoodType(FoodTypeModel.OTHER)
        }
    }
}
