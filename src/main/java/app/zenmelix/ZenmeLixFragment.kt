/*
 * Shows a store preview inside a bottom sheet dialog. It builds its view binding by hand, wires
 * two click handlers and two observers through StoreSheetCallback, and starts loading the store in
 * the view model. The sheet starts with zero peek height and is raised only when the store info
 * observer renders data.
 */
package app.zenmelix

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.timepicker.a_2
import app.databinding.LocationPickerBinding
import kotlinx.coroutines.launch
import extensions.setOnClickAction

class ZenmeLixFragment : BaseStoreSheetFragment() {

    /**
     * Null outside the view's lifetime. Every access asserts it with !!, so use after
     * onDestroyView throws.
     */
    var binding: LocationPickerBinding? = null
    /**
     * Assigned in onViewCreated. The store info observer writes into it, so it must be set before
     * that observer is registered.
     */
    lateinit var adapter: ZenmeLixItemListAdapter
    /**
     * Scoped to this fragment through viewModels(), so it is not tied to a single view instance.
     */
    val viewModel: ZenmeLixViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching; the container only supplies layout parameters.
        val view = inflater.inflate(2131558867, container, false)
        // missingId is advanced before each lookup, so when a lookup returns null, control falls
        // through holding the ID of the first absent view. All ten lookups must succeed, in this
        // fixed order.
        var missingId = 2131361967
        val firstView = a_2.r(view, 2131361967)
        if (firstView != null) {
            missingId = 2131361990
            val firstText = a_2.r(view, 2131361990) as TextView?
            if (firstText != null) {
                missingId = 2131362436
                val secondText = a_2.r(view, 2131362436) as TextView?
                if (secondText != null) {
                    missingId = 2131362746
                    val firstImage = a_2.r(view, 2131362746) as ImageView?
                    if (firstImage != null) {
                        missingId = 2131362770
                        val linearLayout = a_2.r(view, 2131362770) as LinearLayout?
                        if (linearLayout != null) {
                            missingId = 2131362880
                            val secondImage = a_2.r(view, 2131362880) as ImageView?
                            if (secondImage != null) {
                                missingId = 2131363392
                                val recyclerView = a_2.r(view, 2131363392) as RecyclerView?
                                if (recyclerView != null) {
                                    missingId = 2131363582
                                    val thirdText = a_2.r(view, 2131363582) as TextView?
                                    if (thirdText != null) {
                                        missingId = 2131363585
                                        val fourthText = a_2.r(view, 2131363585) as TextView?
                                        if (fourthText != null) {
                                            missingId = 2131363586
                                            val constraintLayout = a_2.r(view, 2131363586) as ConstraintLayout?
                                            if (constraintLayout != null) {
                                                // The root is cast to CoordinatorLayout and the
                                                // binding is built only after every child is found.
                                                val root = view as CoordinatorLayout
                                                binding = LocationPickerBinding(root, firstView, firstText, secondText,
                                                    firstImage, linearLayout, secondImage, recyclerView, thirdText,
                                                    fourthText, constraintLayout)
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the stored ID into its resource name, so the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree go while the fragment itself may stay alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        // If either the dialog or its standard bottom sheet container is absent, the peek height
        // is left unchanged.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = if (dialog != null && bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
        // A zero peek height keeps the collapsed sheet out of sight until store info arrives.
        bottomSheetBehavior?.setPeekHeight(0)

        // Created before any callback is wired, because kind 2 rendering fills it.
        adapter = ZenmeLixItemListAdapter(requireActivity(), viewModel.openedFromArg)
        // Kind 0 closes the sheet; kind 1 opens the full store view.
        binding!!.imageView.setOnClickAction(StoreSheetCallback(this, 0))
        (binding!!.overlayView as TextView).setOnClickAction(StoreSheetCallback(this, 1))
        val recyclerView = binding!!.extraRef as RecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Both observers are bound to the view lifecycle. Kind 2 renders store info and kind 3
        // reports a location value as an error.
        viewModel.storeInfo.observe(viewLifecycleOwner, Observer(StoreSheetCallback(this, 2)))
        viewModel.location.observe(viewLifecycleOwner, Observer(StoreSheetCallback(this, 3)))
        // Loading runs in the view model's scope, not the view's, and its results reach the screen
        // only through the observers above.
        viewModel.viewModelScope.launch { viewModel.loadStoreInfo() }
        // Records a store preview screen view each time the view is created.
        viewModel.eventTrackingManager.trackScreen(AnalyticsEvent.SCREEN_STORE_PREVIEW)
    }

    companion object
}
