/*
 * Shows a filter dialog whose day buttons, time slider, food-type buttons and diet buttons edit
 * filtersRepository.savedSearchFilter in place. Each toggle changes a set in that filter, hands
 * the filter to the matching lazy LiveData, and then asks for a new items count. The observers
 * registered in onViewCreated recolor the buttons from that LiveData. onCreateView must build the
 * binding before anything else runs, because every later access uses !!. The apply-button label
 * starts with a default text and, when the items-count experiment is on, shows the count taken
 * from the location LiveData.
 */
package app.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.browse.ItemListViewModel
import app.databinding.FilterBinding
import app.dialogs.ConfirmDialog
import app.main.nav.ExperimentFlag
import app.main.nav.equalsIgnoreCase
import app.main.nav.isNetworkConnected
import app.payment.DialogShowListener

import com.app.tgtg.R
import com.app.tgtg.activities.filter.FilterSelectorButtonView
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.CollectionTimeModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.util.FlowLayout
import com.google.android.material.slider.RangeSlider
import com.google.android.material.timepicker.a_2

import kotlinx.coroutines.launch

/**
 * Filter dialog that edits filtersRepository.savedSearchFilter in place. The close icon only
 * dismisses. The apply button (FilterClickListener kind 1) saves savedSearchFilter, makes it the
 * active search filter and signals filterUpdates before dismissing.
 */
class FilterDialogFragment : HiltFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so the draft filter and its LiveData outlive this dialog and are
     * shared with other fragments of the same activity.
     */
    val filtersViewModel: FiltersViewModel by activityViewModels()
    private val configViewModel: ItemListViewModel by activityViewModels()
    /**
     * Read from the "source" argument at the end of onViewCreated. onResume runs after that, so
     * the screen event can send it; a null value is sent as an empty string.
     */
    var source: String? = null

    /**
     * Stays null until onCreateView finds every required view, so calling the update methods
     * before then throws.
     */
    private var binding: FilterBinding? = null

    /**
     * Requests a fresh items count when the experiment is enabled, or shows a toast when offline.
     */
    fun fetchItemsCount() {
        val countViewModel = configViewModel
        val context = requireContext()
        // When offline, no count is requested. The toast appears only while the fragment is
        // attached to an activity.
        if (!isNetworkConnected(context)) {
            if (activity != null) {
                Toast.makeText(activity, 2132017931, Toast.LENGTH_SHORT).show()
            }
        } else {
            val variant = countViewModel.experimentManager.getVariant(ExperimentFlag.APP_CM_ITEMSCOUNT)
            // Only the variant "Enabled_Count", compared ignoring case, turns counting on; a null
            // or any other variant does nothing.
            if (variant != null && variant.equalsIgnoreCase("Enabled_Count")) {
                // Runs in the other view model's scope, so the load is cancelled with that view
                // model rather than with this dialog's view.
                countViewModel.viewModelScope.launch { countViewModel.loadItemsCount() }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = ConfirmDialog(requireContext(), theme)
        dialog.setOnShowListener(DialogShowListener(this, 2))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment machinery attaches the returned
        // view itself.
        val view = inflater.inflate(2131558628, container, false)
        // Looks up every required child view; yields the id of the first one that is missing
        val missingId: Int = run bind@{
            val headerLayout = a_2.r(view, 2131361973) as ConstraintLayout? ?: return@bind 2131361973
            val headerText = a_2.r(view, 2131362163) as TextView? ?: return@bind 2131362163
            val dayButtonsLayout = a_2.r(view, 2131362191) as LinearLayout? ?: return@bind 2131362191
            val filterOne = a_2.r(view, 2131362192) as FilterSelectorButtonView? ?: return@bind 2131362192
            val filterTwo = a_2.r(view, 2131362193) as FilterSelectorButtonView? ?: return@bind 2131362193
            val dayTitleText = a_2.r(view, 2131362194) as TextView? ?: return@bind 2131362194
            // This view is checked for presence only; the binding does not keep it.
            a_2.r(view, 2131362196) as LinearLayout? ?: return@bind 2131362196
            val timeTitleText = a_2.r(view, 2131362197) as TextView? ?: return@bind 2131362197
            val priceSlider = a_2.r(view, 2131362198) as RangeSlider? ?: return@bind 2131362198
            val timeValueText = a_2.r(view, 2131362199) as TextView? ?: return@bind 2131362199
            val dietButtonsLayout = a_2.r(view, 2131362413) as LinearLayout? ?: return@bind 2131362413
            val searchField = a_2.r(view, 2131362414) as FilterSelectorButtonView? ?: return@bind 2131362414
            val sortContainer = a_2.r(view, 2131362415) as FilterSelectorButtonView? ?: return@bind 2131362415
            val dietTitleText = a_2.r(view, 2131362416) as TextView? ?: return@bind 2131362416
            val foodTypeLayout = a_2.r(view, 2131362599) as ConstraintLayout? ?: return@bind 2131362599
            val sectionContainer = a_2.r(view, 2131362627) as FilterSelectorButtonView? ?: return@bind 2131362627
            val optionA = a_2.r(view, 2131362628) as FilterSelectorButtonView? ?: return@bind 2131362628
            val optionB = a_2.r(view, 2131362629) as FilterSelectorButtonView? ?: return@bind 2131362629
            val optionC = a_2.r(view, 2131362630) as FilterSelectorButtonView? ?: return@bind 2131362630
            val foodTypeFlowLayout = a_2.r(view, 2131362631) as FlowLayout? ?: return@bind 2131362631
            val foodTypeTitleText = a_2.r(view, 2131362632) as TextView? ?: return@bind 2131362632
            val closeIcon = a_2.r(view, 2131363243) as ImageView? ?: return@bind 2131363243
            val toolbarText = a_2.r(view, 2131363244) as TextView? ?: return@bind 2131363244
            val applyButton = a_2.r(view, 2131363464) as Button? ?: return@bind 2131363464
            // Not cast, so any View type is accepted here.
            val divider = a_2.r(view, 2131363524) ?: return@bind 2131363524
            // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
            val root = view as CoordinatorLayout
            binding = FilterBinding(
                root, headerLayout, headerText, dayButtonsLayout, filterOne, filterTwo,
                dayTitleText, timeTitleText, priceSlider, timeValueText, dietButtonsLayout,
                searchField, sortContainer, dietTitleText, foodTypeLayout, sectionContainer,
                optionA, optionB, optionC, foodTypeFlowLayout, foodTypeTitleText,
                closeIcon, toolbarText, applyButton, divider
            )
            // Returns from onCreateView out of the run block, so the throw below is reached only
            // when some lookup produced a missing id.
            return root
        }
        // Turns the missing id into its resource name for the message, so the error names the view
        // that was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so a screen event is tracked each time,
        // not once per dialog.
        val source = source ?: ""
        filtersViewModel.eventTrackingManager.trackEvent(
            AnalyticsEvent.SCREEN_FILTER,
            mapOf(AnalyticsParam.SCREEN to source)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading .value creates each lazy LiveData on first use. The observers are bound to this
        // view's lifecycle.
        filtersViewModel.collectionDaysLive.value.observe(viewLifecycleOwner) { updateDayButtons(it) }
        filtersViewModel.collectionTimesLive.value.observe(viewLifecycleOwner) { updateTimeSlider(it) }
        filtersViewModel.foodTypesLive.value.observe(viewLifecycleOwner) { updateFoodTypeButtons(it) }
        filtersViewModel.dietPreferencesLive.value.observe(viewLifecycleOwner) { updateDietButtons(it) }

        val countViewModel = configViewModel
        // Sets the default label first. When the experiment is on, each value from lazyLocation
        // replaces it, and a null value restores the default text.
        updateSearchButton("")
        val variant = countViewModel.experimentManager.getVariant(ExperimentFlag.APP_CM_ITEMSCOUNT)
        // Uses the same variant test as fetchItemsCount, so the label and the count requests are
        // switched on together.
        val itemsCountEnabled = if (variant != null) variant.equalsIgnoreCase("Enabled_Count") else false
        if (itemsCountEnabled) {
            countViewModel.lazyLocation.value.observe(viewLifecycleOwner) {
                updateSearchButton(it?.toString() ?: "")
            }
        }

        binding!!.closeIcon.setOnClickListener(this::onCloseIconClicked)
        binding!!.applyButton.text = getString(R.string.applyFilterButton_empty)
        binding!!.applyButton.setOnClickListener(FilterClickListener(this, 1))
        binding!!.titleText.setOnClickListener(this::onTitleTextClicked)

        // Paints the buttons directly from the draft filter, because the LiveData observed above
        // may not hold a value yet.
        updateDayButtons(filtersViewModel.filtersRepository.savedSearchFilter)
        binding!!.filterOne.setOnClickListener(this::onFilterOneClicked)
        binding!!.filterTwo.setOnClickListener(this::onFilterTwoClicked)

        updateTimeSlider(filtersViewModel.filtersRepository.savedSearchFilter)
        (binding!!.priceSlider as RangeSlider).addOnChangeListener(RangeSlider.OnChangeListener { _, _, _ -> })
        (binding!!.priceSlider as RangeSlider).addOnSliderTouchListener(TimesSliderListener(binding!!, this))

        updateFoodTypeButtons(filtersViewModel.filtersRepository.savedSearchFilter)
        (binding!!.filterModel as FilterSelectorButtonView).setOnClickListener(this::onOptionBClicked)
        (binding!!.filterSizeMedium as FilterSelectorButtonView).setOnClickListener(this::onSectionContainerClicked)
        (binding!!.filterSizeLarge as FilterSelectorButtonView).setOnClickListener(this::onOptionAClicked)
        (binding!!.filterOption as FilterSelectorButtonView).setOnClickListener(this::onOptionCClicked)

        updateDietButtons(filtersViewModel.filtersRepository.savedSearchFilter)
        (binding!!.filterSort as FilterSelectorButtonView).setOnClickListener(this::onSortContainerClicked)
        (binding!!.filterSizeSmall as FilterSelectorButtonView).setOnClickListener(this::onSearchFieldClicked)

        // searchText and sortOption are copied from the active filter into the draft each time the
        // view is created. This dialog does not edit them, so they are carried along unchanged
        // when the draft is applied.
        filtersViewModel.filtersRepository.let {
            it.savedSearchFilter.searchText = it.searchFilter.searchText
        }
        filtersViewModel.filtersRepository.let {
            it.savedSearchFilter.sortOption = it.searchFilter.sortOption
        }

        // Runs after the event-tracking setup but before onResume, which is the first place source
        // is read.
        arguments?.let { bundle ->
            source = bundle.getString("source")
        }
    }

    /**
     * An empty string gives the fixed label. Any other value is put into the format string, so
     * "12" yields applyFilterButton filled with 12.
     */
    fun updateSearchButton(items: String) {
        binding!!.applyButton.text =
            if (items.isEmpty()) getString(R.string.applyFilterButton_empty)
            else String.format(getString(R.string.applyFilterButton), items)
    }

    /**
     * Returns the text describing the selected pickup times.
     */
    fun formatCollectionTime(time: CollectionTimeModel): String {
        // An inactive time model gives a fixed text. An active one puts the model's toString()
        // into the format string.
        return if (!time.isActive) {
            getString(R.string.pickupTimesInactiveSelected)
        } else {
            String.format(getString(R.string.pickupTimesSelected), time.toString())
        }
    }

    private fun onCloseIconClicked(view: View) {
        dismiss()
    }

    private fun onApplyButtonClicked(view: View) {
        filtersViewModel.let {
            val filter = it.filtersRepository.savedSearchFilter
            it.filter.k(filter)
        }
        dismiss()
    }

    private fun onTitleTextClicked(view: View) {
        // resetFilters builds a new SearchFilter that keeps only showOnlyAvailable and searchText
        // from the active filter. It pushes that filter to all four LiveData, so every section
        // redraws as cleared.
        filtersViewModel.resetFilters()
    }

    /**
     * The contains check makes a second click undo the first. The set is changed in place, so
     * savedSearchFilter stays the same object. It is then handed to collectionDaysLive, whose
     * observer recolors the buttons through updateDayButtons.
     */
    fun toggleCollectionDay(day: CollectionDayModel) {
        filtersViewModel.let {
            val filter = it.filtersRepository.savedSearchFilter
            if (filter.collectionDays.contains(day))
                filter.collectionDays.remove(day)
            else
                filter.collectionDays.add(day)
            it.collectionDaysLive.value.k(filter)
        }
        fetchItemsCount()
    }

    /**
     * Highlight depends only on set membership. For example, days {TODAY} turns filterOne on and
     * filterTwo off.
     */
    fun updateDayButtons(filter: SearchFilter) {
        (binding!!.filterOne as FilterSelectorButtonView).updateColors(filter.collectionDays.contains(CollectionDayModel.TODAY))
        (binding!!.filterTwo as FilterSelectorButtonView).updateColors(filter.collectionDays.contains(CollectionDayModel.TOMORROW))
    }

    private fun onFilterOneClicked(view: View) {
        toggleCollectionDay(CollectionDayModel.TODAY)
    }

    private fun onFilterTwoClicked(view: View) {
        toggleCollectionDay(CollectionDayModel.TOMORROW)
    }

    /**
     * The slider's values come straight from rawTimes, and the hint text is rebuilt from the same
     * model, so the two always match.
     */
    fun updateTimeSlider(filter: SearchFilter) {
        val times = filter.collectionTimes.rawTimes
        val text = formatCollectionTime(filter.collectionTimes)
        binding!!.hintText.text = text
        (binding!!.priceSlider as RangeSlider).values = times
    }

    /**
     * Holds the binding and fragment directly and acts only when the touch is released, so
     * dragging the thumbs sends no count requests.
     */
    private class TimesSliderListener(
        private val binding: FilterBinding,
        private val fragment: FilterDialogFragment,
    ) : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) {
        }

        override fun onStopTrackingTouch(slider: RangeSlider) {
            // The chosen range is kept in savedSearchFilter, and the hint is rebuilt from it.
            val filter = fragment.filtersViewModel.filtersRepository.savedSearchFilter
            // copy makes a new collectionTimes that keeps the model's other fields and takes the
            // slider's current values.
            filter.collectionTimes = filter.collectionTimes.copy(rawTimes = slider.values)
            binding.hintText.text = fragment.formatCollectionTime(filter.collectionTimes)
            fragment.fetchItemsCount()
        }
    }

    /**
     * Follows the same toggle-in-place pattern as toggleCollectionDay, but on dietPrefs and
     * dietPreferencesLive.
     */
    fun toggleDietPreference(pref: DietPreferenceModel) {
        filtersViewModel.let {
            val filter = it.filtersRepository.savedSearchFilter
            if (filter.dietPrefs.contains(pref))
                filter.dietPrefs.remove(pref)
            else
                filter.dietPrefs.add(pref)
            it.dietPreferencesLive.value.k(filter)
        }
        fetchItemsCount()
    }

    /**
     * VEGETARIAN is shown on filterSort and VEGAN on filterSizeSmall, matching the click handlers
     * that toggle them.
     */
    fun updateDietButtons(filter: SearchFilter) {
        (binding!!.filterSort as FilterSelectorButtonView).updateColors(filter.dietPrefs.contains(DietPreferenceModel.VEGETARIAN))
        (binding!!.filterSizeSmall as FilterSelectorButtonView).updateColors(filter.dietPrefs.contains(DietPreferenceModel.VEGAN))
    }

    private fun onSortContainerClicked(view: View) {
        toggleDietPreference(DietPreferenceModel.VEGETARIAN)
    }

    private fun onSearchFieldClicked(view: View) {
        toggleDietPreference(DietPreferenceModel.VEGAN)
    }

    /**
     * Toggles a food type in the draft the same way, then notifies foodTypesLive so
     * updateFoodTypeButtons runs through the observer.
     */
    fun toggleFoodType(type: FoodTypeModel) {
        filtersViewModel.let {
            val filter = it.filtersRepository.savedSearchFilter
            if (filter.foodTypes.contains(type))
                filter.foodTypes.remove(type)
            else
                filter.foodTypes.add(type)
            it.foodTypesLive.value.k(filter)
        }
        fetchItemsCount()
    }

    /**
     * Each of the four buttons reflects one food type. For example, the set {MEAL, OTHER}
     * highlights filterModel and filterOption and leaves the other two off.
     */
    fun updateFoodTypeButtons(filter: SearchFilter) {
        (binding!!.filterModel as FilterSelectorButtonView).updateColors(filter.foodTypes.contains(FoodTypeModel.MEAL))
        (binding!!.filterSizeMedium as FilterSelectorButtonView).updateColors(filter.foodTypes.contains(FoodTypeModel.BAKED_GOODS))
        (binding!!.filterSizeLarge as FilterSelectorButtonView).updateColors(filter.foodTypes.contains(FoodTypeModel.GROCERIES))
        (binding!!.filterOption as FilterSelectorButtonView).updateColors(filter.foodTypes.contains(FoodTypeModel.OTHER))
    }

    private fun onOptionBClicked(view: View) {
        toggleFoodType(FoodTypeModel.MEAL)
    }

    private fun onSectionContainerClicked(view: View) {
        toggleFoodType(FoodTypeModel.BAKED_GOODS)
    }

    private fun onOptionAClicked(view: View) {
        toggleFoodType(FoodTypeModel.GROCERIES)
    }

    private fun onOptionCClicked(view: View) {
        toggleFoodType(FoodTypeModel.OTHER)
    }
}
