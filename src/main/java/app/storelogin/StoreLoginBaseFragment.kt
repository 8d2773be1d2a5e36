/*
 * Base class for the store-login screens. It provides a view model scoped to a navigation graph, a
 * back handler that is active only while the fragment is started, and toolbar wiring read from the
 * host StoreLoginActivity's binding. The screens send navigation action ids to the shared
 * navigationEvents. Each fragment observes them here and navigates to them. The toolbar button
 * uses finishIfUnavailable, which pops the back stack or closes the activity.
 */
package app.storelogin

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.J_2
import androidx.navigation.navGraphViewModels
import app.account.edit.NavigationBackCallback
import app.databinding.PickerRowBinding
import components.ComponentManager
import app.main.nav.isAccessibilityEnabled
import app.ui.util2.AppUtils
import app.ui2.LoadingPopup
import app.util.CollectionUtils
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import e2.o_2

abstract class StoreLoginBaseFragment(layoutId: Int) : BaseFragment(layoutId) {
    /**
     * Stays null until a loading observer assigns a LoadingPopup, so every reader must null-check
     * it.
     */
    var loadingOverlay: LoadingPopup? = null

    // Shared view model, scoped to the navigation graph's back stack entry
    val viewModel: StoreOnboardingViewModel by navGraphViewModels(2131362894) { defaultViewModelProviderFactory }

    /** The activity's toolbar; set once the view exists under StoreLoginActivity. */
    lateinit var toolBar: PickerRowBinding

    /**
     * Lets callers check toolBar before reading it. Reading a lateinit property before it is set
     * throws, and this happens when onViewCreated found no binding.
     */
    fun isToolBarInitialized() = ::toolBar.isInitialized

    private val backPressedCallback = NavigationBackCallback(this@StoreLoginBaseFragment, 8)

    override fun onStart() {
        super.onStart()
        // The handler is added on every start and removed on every stop, so it catches back
        // presses only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        backPressedCallback.remove()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The cast fails unless the context belongs to a StoreLoginActivity, so these fragments
        // work only inside that activity.
        val storeLoginActivity = ComponentManager.findActivity(context) as StoreLoginActivity
        val pair = storeLoginActivity.binding
        // With no binding, the toolbar, the navigation observer and the button handler are all
        // skipped, and toolBar stays unset.
        if (pair != null) {
            val viewStubProxy = pair.payload as PickerRowBinding
            toolBar = viewStubProxy
            // With accessibility on, the toolbar title takes focus and its text is announced, so
            // screen reader users hear which screen opened.
            if (isAccessibilityEnabled(requireContext())) {
                val textView = view.findViewById<View>(R.id.mystore_title_toolbar) as TextView
                textView.requestFocus()
                textView.announceForAccessibility(textView.text)
            }
            // Each action id that reaches navigationEvents is navigated to by kind 0 of
            // RecommendStoreClickHandler. The observer is tied to the view lifecycle, so it stops
            // when the view is destroyed.
            AppUtils.observeEvents(viewModel.navigationEvents, viewLifecycleOwner, RecommendStoreClickHandler(this, 0))

            val viewStubProxy2 = pair.payload as PickerRowBinding
            val imageButton: ImageButton = viewStubProxy2.button as ImageButton
            CollectionUtils.setOnClick(imageButton, RecommendStoreClickHandler(this, 1))
        }
    }

    companion object {
        /** Finishes the activity when on the start destination or when nothing can be popped. */
        fun finishIfUnavailable(navController: androidx.navigation.NavController, activity: J_2) {
            val currentDestination = navController.currentDestination
            // On the listed destination id the activity finishes without popping. Elsewhere
            // popBackStack runs first: on a deeper screen it pops one entry and the activity
            // stays, and if nothing was left to pop it returns false and the activity finishes.
            if ((currentDestination != null && currentDestination.id == 2131363356) || !navController.popBackStack()) {
                activity.finish()
            }
        }
    }
}
