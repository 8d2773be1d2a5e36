/*
 * Runs a browse screen that holds a tabbed ViewPager2 of city-guide pages, with a search and
 * filter bar, a sort-title row and a sold-out toggle. All of these read and change one shared
 * search filter that lives in the repository of an activity-scoped FiltersViewModel. The listeners
 * change that filter in place and then call refreshPage, which reloads whichever list or map page
 * is showing. Setup has a fixed order: onAttach captures the host activity, onCreate reads the
 * start page and city guide from arguments, onViewCreated wires the views and observers, and
 * onResume moves the pager to the start page.
 */
package app.browse2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.browselist.BrowseListFragment
import app.ui.cityguide.CityGuidePagerAdapter
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.CityGuide
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.BrowseBinding
import app.filter.FiltersViewModel
import app.browse.ItemListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.map.store.MapFragment
import app.main.nav.BadgeDestinationType
import app.main.nav.ExperimentFlag
import app.data.impact.AppPreferences.defaultSearchFilter
import util.getParcelableCompat

class BrowseFragment : BaseFragment() {
    /**
     * Comes from the "START_PAGE" argument and is forced to 0 when the map-disable experiment
     * variant exists. onResume jumps the pager here, and setSearchBarVisible shows the sort row
     * only when it is 0.
     */
    var startPage: Int = DEFAULT_POSITION
    private var cityGuide: CityGuide? = null
    /**
     * Assigned only in onViewCreated. The refresh methods read it, so calling them before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: CityGuidePagerAdapter
    /**
     * A local reference to the repository's current filter, replaced in onResume, resetFilters and
     * refreshCurrentFragment.
     */
    var searchFilter: SearchFilter = SearchFilter()
    /**
     * Activity-scoped, so this state is shared with the host activity and outlives this fragment's
     * view.
     */
    @get:JvmName("featureViewModelDelegate") private val featureViewModel : ItemListViewModel by activityViewModels()
    @get:JvmName("searchViewModelDelegate") private val searchViewModel : FiltersViewModel by activityViewModels()
    /**
     * Set only when the attaching context is a MainActivity. If it is not set, building the
     * adapter and observing the overlay in onViewCreated would throw.
     */
    lateinit var mainActivity: MainActivity
    private var _binding: BrowseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding get() = _binding!!

    // The view models of the page, as the toolbar and list callbacks reach them.
    fun getSearchViewModel(): FiltersViewModel = searchViewModel

    fun getFeatureViewModel(): ItemListViewModel = featureViewModel

    override fun getSection(): BadgeDestinationType {
        return BadgeDestinationType.BROWSE
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    /**
     * With no arguments, startPage stays 0 and cityGuide stays null. A missing "START_PAGE" key
     * also reads as 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            startPage = it.getInt("START_PAGE")
            cityGuide = it.getParcelableCompat("CITY_INFO", CityGuide::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BrowseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val filter = searchViewModel.filtersRepository.getSearchFilter()
        if (filter != null) {
            searchFilter = filter
        }
        // On every resume the pager jumps to startPage without animation, so a tab chosen earlier
        // is not kept across resumes.
        binding.viewPager.setCurrentItem(startPage, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.focusView.requestFocus()
        binding.searchAndFilter.apply {
            // Set initial state based on filter status
            viewBinding.filterIcon.isActivated = searchViewModel.filtersRepository.getSearchFilter().isFilterOn
            val getSearchText = searchViewModel.filtersRepository.getSearchFilter().searchText
            // Restores the search text only for a filter that came from a deep link and has
            // non-empty text. The flag is cleared later in this method, so this happens once per
            // deep link.
            if (searchViewModel.filtersRepository.getSearchFilter().isFromDeepLink && getSearchText.isNotEmpty()) {
                getSearchBox().setText(getSearchText)
            }

            // Writes the text straight into the shared filter object and then asks the view model
            // to publish the update.
            setOnSearchListener { searchText ->
                searchViewModel.filtersRepository.getSearchFilter().searchText = searchText
                searchViewModel.updateSearchFilter()
            }
            // The filter, location and cancel buttons each hand off to the host activity. The hard
            // cast throws if the host is not a MainActivity.
            setOnFilterListener {
                (activity as MainActivity).onFilterPressed()
            }
             setOnLocationBtnListener {
                 (activity as MainActivity).onLocationPressed()
            }
            setOnCancelListener {
                (activity as MainActivity).clearSearchFilter()
            }
        }

        binding.cardRow.apply {
            root.isVisible = true
            titleView.text = getString(searchViewModel.filtersRepository.getSearchFilter().sortOption.nameRes)

            labelLayout.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(this@BrowseFragment, 9))
        }

        // This must run before the toggle is initialised below. It sets showOnlyAvailable on both
        // the current and the saved filter so the toggle starts in the matching state.
        if (featureViewModel.shouldHideSoldOut()) {
            searchViewModel.filtersRepository.getSearchFilter().showOnlyAvailable = true
            searchViewModel.filtersRepository.getSavedSearchFilter().showOnlyAvailable = true
        }

        binding.dialogBadge.soBadge.apply {
            // Checked means sold-out items are shown, so checked is the inverse of
            // showOnlyAvailable. For example, showOnlyAvailable true leaves the toggle unchecked.
            // The listener is registered afterwards, so this initial set does not fire it.
            isChecked = !searchViewModel.filtersRepository.getSearchFilter().showOnlyAvailable
            // Unchecking sets showOnlyAvailable true on both the current and the saved filter, and
            // checking sets it false on both. Either way the current page then refreshes with
            // filterChanged true.
            setOnCheckedChangeListener { _, initialCheck ->
                searchViewModel.filtersRepository.getSearchFilter().apply {
                    if (!initialCheck) {
                        showOnlyAvailable = true
                        searchViewModel.filtersRepository.getSavedSearchFilter().showOnlyAvailable = true
                    } else {
                        showOnlyAvailable = false
                        searchViewModel.filtersRepository.getSavedSearchFilter().showOnlyAvailable = false
                    }
                }
                refreshCurrentPage(true)
            }
        }
        val hostActivity = activity as? MainActivity
        // Uses the fragment's lifecycleScope, not the view's. A stored shopping-list deep link
        // launches only when the counter check passes, the video pop-up flag is false and the URL
        // is non-blank. It is cleared right after so it launches once.
        lifecycleScope.launch {
            hostActivity?.apply {
                appPrefs.value(true).let { prefs ->
                    if (prefs.count.isValidAferAuthPopUpCounter && !prefs.videoPopUp) {
                        if (prefs.createShoppingListFromMobileDeepLinkUrl.isNotBlank()) {
                            deepLinkHandler.launchDeeplinkFromExtras(prefs.createShoppingListFromMobileDeepLinkUrl)
                            clearSavedCreateShoppingListFromMobileDeepUrl()
                        }
                    }
                }
            }
        }

        // Initialize the adapter and attach it to the ViewPager2
        viewPagerAdapter = CityGuidePagerAdapter(this, mainActivity, cityGuide)
        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // Attach the TabLayout with the ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = viewPagerAdapter.getTabTitle(position)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Publishes the new position and raises the refresh flag for that page: position 0
            // marks the map and position 1 marks the list. Any other position marks nothing.
            override fun onPageSelected(position: Int) {
                // Keep track of the selected tab
                searchViewModel.position.postValue(position)
                searchViewModel.tabPosition = position
                when (position) {
                    0 -> searchViewModel.mapNeedsRefresh = true
                    1 -> searchViewModel.listNeedsRefresh = true
                }
            }
        })

        // Tied to the view lifecycle. Each true emission shows the activity pop-up only while
        // showPopUp is set, and resetting the flag keeps it from showing again.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.isDataReady.collect {
               if(it) {
                   if(searchViewModel.showPopUp){
                       (activity as MainActivity).showPopUp()
                       searchViewModel.resetPopUpFlag()
                   }
               }
            }
        }

        // Observer to listen for filter changes and update the UI state.
        searchViewModel.filter.observe(viewLifecycleOwner) { _ ->
            // Update the filter button activation state when the filter changes.
            binding.searchAndFilter.apply {
                // The sort title is kept in sync here as well, because the sort option lives in
                // the same filter.
                viewBinding.filterIcon.isActivated = searchViewModel.filtersRepository.getSearchFilter().isFilterOn
                binding.cardRow.titleView.text = getString(searchViewModel.filtersRepository.getSearchFilter().sortOption.nameRes)
            }
        }

        // An applied filter or search reloads the page.
        searchViewModel.filterUpdates.observe(viewLifecycleOwner) { SearchTextListener(this, 0).invoke(it) }

        val experimentManager = featureViewModel.experimentManager
        // When the variant exists, startPage becomes 0 and the tabs are hidden. onResume then
        // moves the pager to page 0.
        if (experimentManager.getVariant(ExperimentFlag.APP_CM_DISABLE_MAP_VIEW) != null) {
            startPage = 0
            binding.tabLayout.visibility = View.GONE
        }
        // Consumes the deep-link filter: the saved filter is reset to defaults and the flag is
        // cleared, which keeps the search text restored above. Otherwise the search text is wiped
        // each time the view is created.
        if (searchViewModel.filtersRepository.getSearchFilter().isFromDeepLink) {
            searchViewModel.filtersRepository.setSavedSearchFilter(defaultSearchFilter())
            searchViewModel.filtersRepository.getSearchFilter().isFromDeepLink = false
        } else {
            //reset search text
            searchViewModel.filtersRepository.getSearchFilter().searchText = ""
        }
        // While the activity overlay is visible, the sort row is hidden.
        mainActivity.overlayVisible.observe(viewLifecycleOwner) { isVisible ->
            setSearchBarVisible(!isVisible)
        }
    }

    /**
     * Replaces the current filter with a fresh one and the saved filter with defaults, then pushes
     * the default filter into the four filter lists. After that it updates the bar and sort title,
     * resets the view model only if the saved filter still reports a filter on, and refreshes.
     */
    fun resetFilters() {
        val filtersViewModel = searchViewModel
        val filtersRepository = filtersViewModel.filtersRepository
        filtersRepository.setSearchFilter(SearchFilter(showOnlyAvailable = false))
        filtersRepository.setSavedSearchFilter(defaultSearchFilter())
        val defaultFilter = filtersRepository.getSearchFilter()
        filtersViewModel.collectionDaysLive.value.k(defaultFilter)
        filtersViewModel.collectionTimesLive.value.k(defaultFilter)
        filtersViewModel.foodTypesLive.value.k(defaultFilter)
        filtersViewModel.dietPreferencesLive.value.k(defaultFilter)
        binding.searchAndFilter.apply {
            viewBinding.filterIcon.isActivated = searchViewModel.filtersRepository.getSearchFilter().isFilterOn
            setSearchActivated(false)
            binding.cardRow.titleView.text = getString((searchViewModel.filtersRepository.getSearchFilter().sortOption.nameRes))
        }
        searchViewModel.filtersRepository.setSearchFilter(SearchFilter(showOnlyAvailable = false))

        val filter = searchViewModel.filtersRepository.getSearchFilter()
        if (filter != null) {
            searchFilter = filter
        }
        val filterBox = binding.searchAndFilter.getFilterBox()
        filterBox.isActivated = searchViewModel.filtersRepository.getSearchFilter().isFilterOn

        searchViewModel.apply {
            // This reads the saved filter after it was replaced with defaults, so the reset runs
            // only if those defaults themselves report a filter on.
            if (filtersRepository.getSavedSearchFilter().isFilterOn) {
                searchViewModel.resetFilters()
            }
        }

        // Checked matches showOnlyAvailable false. If the toggle was unchecked, this change fires
        // its listener, which writes false to both filters and refreshes once more before the call
        // below.
        binding.dialogBadge.soBadge.apply { isChecked = true }
        refreshCurrentPage(true)

    }

    /**
     * The map and list refresh flags are raised only after a 100 ms delay. The rest of the method
     * runs at once, so the page refresh at its end happens before the flags are set.
     */
    fun refreshCurrentFragment() {
        lifecycleScope.launch {
            delay(100)
            searchViewModel.mapNeedsRefresh = true
            searchViewModel.listNeedsRefresh = true
        }

        val filter = searchViewModel.filtersRepository.getSearchFilter()
        if (filter != null) {
            searchFilter = filter
        }
        binding.searchAndFilter.apply {
            viewBinding.filterIcon.isActivated = searchViewModel.filtersRepository.getSearchFilter().isFilterOn
            setSearchActivated(searchViewModel.filtersRepository.getSearchFilter().isSearchOn)
            binding.cardRow.titleView.text = getString((searchViewModel.filtersRepository.getSearchFilter().sortOption.nameRes))
        }

        val currentItem = binding.viewPager.currentItem
        // Only list and map pages are refreshed; a page of any other type is left alone.
        if (viewPagerAdapter.getFragment(currentItem) is BrowseListFragment) {
            (viewPagerAdapter.getFragment(currentItem) as BrowseListFragment).refresh()
        } else if (viewPagerAdapter.getFragment(currentItem) is MapFragment) {
            (viewPagerAdapter.getFragment(currentItem) as MapFragment).refresh()
        }
    }

    /**
     * On a list page it prepares the refresh and sets the loading flags. The flags are skipped
     * when wasExpanded is true and the hide-sold-out-on-map variant exists. On a map page it sets
     * the camera inside the map's own scope and marks the next load as a first load.
     */
    fun refreshPage(filterChanged: Boolean, wasExpanded: Boolean = false) {
        var shouldSkip = false

        val currentItem = binding.viewPager.currentItem
        if (viewPagerAdapter.getFragment(currentItem) is BrowseListFragment) {
            (viewPagerAdapter.getFragment(currentItem) as BrowseListFragment).prepareRefresh()
            if (wasExpanded) {
                val expManager = featureViewModel.experimentManager
                if (expManager.getVariant(ExperimentFlag.APP_CM_HIDE_SOLD_OUT_TOGGLE_ON_MAP) != null) {
                    shouldSkip = true
                }
            }
            if (!shouldSkip) {
                featureViewModel.isRefreshing = true
                featureViewModel.isLoading = true
            }
        } else if (viewPagerAdapter.getFragment(currentItem) is MapFragment) {
            val mapFragment : MapFragment = viewPagerAdapter.getFragment(currentItem) as MapFragment
            // the map fragment provides its own coroutine scope
            mapFragment.launch {
                mapFragment.setCamera(filterChanged)
            }
            featureViewModel.isFirstLoad = true
        }
    }

    private fun refreshCurrentPage(filterChanged: Boolean = false) {
        // Always passes wasExpanded as false, so the skip branch in refreshPage is never taken
        // from here.
        refreshPage(filterChanged, false)
    }

    fun setSearchBarVisible(isVisible: Boolean) {
        // For example, startPage 1 hides the row whatever isVisible is, while startPage 0 with
        // isVisible true shows it.
        binding.cardRow.root.isVisible = startPage == 0 && isVisible
    }
}
