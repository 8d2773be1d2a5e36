/*
 * Shows the CO2e-saved statistics screen. It inflates the layout and binds each view into a
 * BrowseBinding by hand, throwing if any required view is absent. It then registers observers for
 * the saved value, the loading flag and error events, fills the static labels from the imperial
 * setting and the user's country, and starts the fetch in the view model's scope. `binding` must
 * be assigned before any observer or click listener runs, because they all read it. `onDestroy`
 * undoes the loader and the back callback set up here.
 */
package com.app.tgtg.activities.tabprofile.impact.dranonia

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import dranonia.support.DranoNiaViewModel
import dranonia.support.DranoNiaClickListener
import dranonia.support.DranoNiaObserver
import dranonia.support.fetchDranoNia
import com.app.tgtg.activities.tabprofile.impact.telvarex.show
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors
import com.google.android.material.timepicker.a_2
import app.config.AppConfig
import app.databinding.BrowseBinding
import app.databinding.CardRowBinding
import app.databinding.ControlsBinding
import app.databinding.ItemViewBinding2
import kotlinx.coroutines.launch
import livedata.observeEvents
import app.ui2.LoadingPopup
import app.account.edit.NavigationBackCallback
import app.data.impact.AppPreferences
import app.main.nav.setStatusBarColor

/**
 * Holds the loader, view model and hand-built binding for one screen instance; the back callback
 * is created with the activity and registered or removed alongside its lifecycle.
 */
class DranoNiaActivity : BaseActivity(7) {

    /**
     * Lazy, so the popup is only constructed on first access, whether that is a show, a hide or
     * the `showing` check in `onDestroy`.
     */
    val loaderView by lazy {
        LoadingPopup(this)
    }

    val viewModel: DranoNiaViewModel by viewModels()
    val backPressCallback = NavigationBackCallback(this, 9)

    lateinit var binding: BrowseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds, but does not throw, the exception for a view that the lookup returned null for,
        // naming the resource so the failing id is readable in the crash.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the views of the inflated layout; a missing view is fatal
        val view = layoutInflater.inflate(R.layout.activity_co2e_saved, null, false)
        val cardRowView = a_2.r(view, R.id.card_row) ?: throw missingView(view, R.id.card_row)
        val cardRow = CardRowBinding.bind(cardRowView)
        val scrollView = (a_2.r(view, R.id.scroll_view) as ScrollView?)
            ?: throw missingView(view, R.id.scroll_view)
        val errorView = (a_2.r(view, R.id.error_view) as GenericErrorView?)
            ?: throw missingView(view, R.id.error_view)
        val countryItemView = a_2.r(view, R.id.country_item) ?: throw missingView(view, R.id.country_item)
        val countryItem = ItemViewBinding2.bind(countryItemView)
        val subscription2ItemView = a_2.r(view, R.id.subscription2_item)
            ?: throw missingView(view, R.id.subscription2_item)
        val subscription2Item = ItemViewBinding2.bind(subscription2ItemView)
        val subscription3ItemView = a_2.r(view, R.id.subscription3_item)
            ?: throw missingView(view, R.id.subscription3_item)
        val subscription3Item = ItemViewBinding2.bind(subscription3ItemView)
        val subscription1ItemView = a_2.r(view, R.id.subscription1_item)
            ?: throw missingView(view, R.id.subscription1_item)
        val subscription1Item = ItemViewBinding2.bind(subscription1ItemView)
        val controlsView = a_2.r(view, R.id.controls) ?: throw missingView(view, R.id.controls)
        val closeButton = (a_2.r(controlsView, R.id.close_button) as ImageButton?)
            ?: throw missingView(controlsView, R.id.close_button)
        val helpButton = (a_2.r(controlsView, R.id.help_button) as ImageButton?)
            ?: throw missingView(controlsView, R.id.help_button)
        // An unchecked cast, so a controls view that is not a LinearLayout fails here with
        // ClassCastException rather than through `missingView`.
        val controlsLayout = controlsView as LinearLayout
        val controlsTitle = (a_2.r(controlsView, R.id.controls_title) as TextView?)
            ?: throw missingView(controlsView, R.id.controls_title)
        val controls = ControlsBinding(controlsLayout, closeButton, helpButton, controlsLayout, controlsTitle, 0)
        val infoText = (a_2.r(view, R.id.info_text) as TextView?) ?: throw missingView(view, R.id.info_text)

        // The view list is positional and must match the BrowseBinding constructor order; the root
        // cast has the same ClassCastException rule as the controls layout.
        binding = BrowseBinding(
            view as ConstraintLayout, cardRow, scrollView, errorView, countryItem,
            subscription2Item, subscription3Item, subscription1Item, controls, infoText, 0
        )
        // Runs only after `binding` is assigned, so every later `binding.` access in this method
        // and in the observers is initialised.
        setContentView(binding.root)
        setStatusBarColor(window, this, R.color.tgtgGrey4, true)
        // Registered here and removed in `onDestroy`, so the callback is tied to exactly this
        // activity's lifetime.
        onBackPressedDispatcher.addCallback(backPressCallback)

        viewModel.savedData.observeEvents(this)
        {
            // A null saved value shows the "none" string; any other value is passed as the single
            // format argument of the stats string.
            binding.cardRow.valueView.text = when (it) {
                null -> getString(R.string.co2_saved_stats_none)
                else -> getString(R.string.co2_saved_stats, it)
            }
            DranoNiaObserver(this, 0)(it)
        }

        viewModel.loadingState.observe(this) {
            // Any value other than true, including null, hides the loader.
            when (it) {
                true -> loaderView.show(this)
                else -> loaderView.hide()
            }
            DranoNiaObserver(this, 1)(it)
        }

        viewModel.errors.observeEvents(this) { errors ->
            DranoNiaObserver(this, 2)(errors)
        }

        // Notifies the view model before finishing, so its back handling runs even though the
        // dispatcher callback is bypassed.
        binding.controls.closeButton.setOnClickListener {
            viewModel.backPressed()
            finish()
        }

        binding.controls.helpButton.setOnClickListener(DranoNiaClickListener(this, 1))

        // region Static data
        binding.controls.controlsTitle.text = getString(R.string.co_2e_saved_stats)
        binding.controls.controlsTitle.contentDescription =
            getString(R.string.a11y_screen_title_stats_co2_saved)

        binding.controls.closeButton.setImageResource(R.drawable.ic_close)
        binding.controls.closeButton.contentDescription = getString(R.string.a11y_button_close)

        binding.cardRow.titleView.text = getString(R.string.co_2e_saved_title)
        binding.cardRow.iconView.setImageResource(R.drawable.ic_analytics)

        // Initial text from the stored preference, shown until `savedData` delivers and its
        // observer replaces it. In imperial mode the multiplication is truncated by `toInt`: for
        // example, 10 kg gives 22.046, shown as 22.
        binding.cardRow.valueView.text =
            if (AppConfig.getInstance().isImperial) {
                // kg to lb
                String.format(
                    getString(R.string.co2_saved_stats),
                    (AppPreferences.impact.dranoNia * 2.2046).toInt()
                )
            } else {
                String.format(getString(R.string.co_2e_saved_short), AppPreferences.impact.dranoNia)
            }

        // `countryIso` may be null; then the safe call yields null and neither comparison matches.
        val currentCountry = viewModel.userRepository.currentUser().countryIso?.lowercase()
        binding.countryItem.labelView.text =
            when {
                currentCountry == "us" -> getString(R.string.co_2e_saved_info_us)
                currentCountry == "ca" -> getString(R.string.co_2e_saved_info_ca)
                else -> getString(R.string.co_2e_saved_info_eu)
            }
        binding.countryItem.leftView.setImageResource(R.drawable.ic_globe_2)

        binding.subscription1Item.labelView.text =
            getString(R.string.co_2e_saved_info_title_2)
        binding.subscription1Item.leftView.setImageResource(R.drawable.ic_footprint_left)

        binding.subscription2Item.labelView.text =
            getString(R.string.money_saved_info_title3)
        binding.subscription2Item.leftView.setImageResource(R.drawable.icon_bag_2)

        // Text and content description are chosen together so screen readers hear the same unit
        // system that is displayed.
        if (AppConfig.getInstance().isImperial) {
            binding.subscription3Item.labelView.text =
                getString(R.string.co_2e_saved_info_title_3_imperial)
            binding.subscription3Item.labelView.contentDescription =
                getString(R.string.a11y_descripition_co2_saved_info_title_3_imperial)
        } else {
            binding.subscription3Item.labelView.text =
                getString(R.string.co_2e_saved_info_title_3)
            binding.subscription3Item.labelView.contentDescription =
                getString(R.string.a11y_descripition_co2_saved_info_title_3_metric)

        }
        binding.subscription3Item.leftView.setImageResource(R.drawable.ic_car)
        // endregion

        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            viewModel.fetchDranoNia()
        }

        viewModel.eventTrackingManager.trackScreenView(AnalyticsEvent.SCREEN_CO2_SAVED)
        collectInsets()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Checking `showing` forces the lazy popup to be created if it was never used, and only a
        // showing loader is hidden.
        when (loaderView.showing) {
            true -> loaderView.hide()
            else -> Unit
        }

        backPressCallback.remove()
    }

    /**
     * Replaces the content with the error view and also hides the close button, so after an error
     * the back press is the remaining way out.
     */
    fun showError(error: GenericErrors) {
        loaderView.hide()
        binding.scrollView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.controls.closeButton.visibility = View.GONE
        binding.errorView.showErrors(error)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
