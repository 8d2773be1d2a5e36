/*
 * Builds the sign-up terms screen: it inflates the layout, checks that each required view is
 * present, wraps them in a binding and wires them to the view model. The chosen country sets the
 * country field text and the consent view's terms and privacy links, and checking consent enables
 * the sign-up button. The view model's terms, navigation, error and sign-up streams go to
 * handlers, a toast, or finishing the activity. The email from the launching intent is stored on
 * the view model before any sign-up click can be handled.
 */
package com.app.tgtg.activities.login.terms

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.badges.InjectableActivity
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.Country
import com.google.android.material.timepicker.a_2
import app.databinding.BrowseBinding
import kotlinx.coroutines.launch
import livedata.EventObserver
import app.ui2.CountrySpinnerPopup
import app.main.nav.setStatusBarColor
import extensions.setOnClickAction as setClickListener
import app.login.flow.AnalyticsViewModel
import login.terms.TermsAccessHandler

class TermsAccessActivity : InjectableActivity(15) {
    /**
     * Assigned once in onCreate and then read with !!, so any use before that assignment throws.
     */
    var binding: BrowseBinding? = null

    val viewModel: AnalyticsViewModel by viewModels()
    var termsCache: CountrySpinnerPopup? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_terms_access, null, false)

        // Every view of the layout is required; a missing one aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnBack = a_2.r(view, R.id.btnBack) as ImageButton? ?: throw missingView(R.id.btnBack)
        val btnSignup = a_2.r(view, R.id.btnSignup) as Button? ?: throw missingView(R.id.btnSignup)
        val contentScrollView = a_2.r(view, R.id.contentScrollView) as ScrollView?
            ?: throw missingView(R.id.contentScrollView)
        val etCountryText = a_2.r(view, R.id.etCountryText) as TextView? ?: throw missingView(R.id.etCountryText)
        val headerText = a_2.r(view, R.id.headerText) as TextView? ?: throw missingView(R.id.headerText)
        val layoutCountry = a_2.r(view, R.id.layoutCountry) as ConstraintLayout?
            ?: throw missingView(R.id.layoutCountry)
        val loadingView = a_2.r(view, R.id.loadingView) as TGTGLoadingView? ?: throw missingView(R.id.loadingView)
        val termsConsentView = a_2.r(view, R.id.termsConsentView) as TermsConsentView?
            ?: throw missingView(R.id.termsConsentView)
        val tvTitle = a_2.r(view, R.id.tvTitle) as TextView? ?: throw missingView(R.id.tvTitle)

        binding = BrowseBinding(
            view as ConstraintLayout, btnBack, btnSignup, contentScrollView, etCountryText,
            headerText, layoutCountry, loadingView, termsConsentView, tvTitle
        )

        setContentView(binding!!.root)
        // Null when the launching intent has no "email" extra.
        viewModel.email = intent.getStringExtra("email")

        val window = window
        window.setStatusBarColor(this, R.color.colorPrimary, true)
        binding!!.termsConsentView.setConsentEnabled(false)

        // Shows the country already held by the view model, which after recreation keeps the
        // earlier choice; showCountry writes it back to the view model.
        lifecycleScope.launch {
            showCountry(viewModel.country)
        }

        binding!!.termsConsentView.apply {
            setConsentEnabled(false)
            setup()
            // The sign-up button's enabled state follows the consent checkbox, so sign-up cannot
            // be clicked until consent is given.
            setOnChecked {
                binding!!.btnSignup.isEnabled = it
            }
        }

        viewModel.termsLiveData.observe(this, { TermsAccessHandler(this, 2)(it) })
        // The sign-up's next screen (the code screen) and its errors.
        lifecycleScope.launch { viewModel.navigationEvent.collect { TermsAccessHandler(this@TermsAccessActivity, 1)(it) } }
        viewModel.errorEvent.observe(this, EventObserver { TermsAccessHandler(this, 3)(it) })

        // The value is itself observable; once it emits true the screen closes, and false leaves
        // it open.
        viewModel.signupLiveData.value.observe(this, {
            if (it) {
                finish()
            }
        })

        viewModel.errorLiveData.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // Launched in the view model's scope, so loading continues across configuration changes
        // but is started again on each onCreate.
        viewModel.viewModelScope.launch {
            viewModel.loadCountries()
        }

        // With no popup set, the safe call makes a tap on the country field do nothing.
        binding!!.etCountryText.setClickListener {
            termsCache?.showPopupWindow(binding!!.etCountryText)
        }

        binding!!.btnSignup.setClickListener {
            viewModel.signup()
        }

        binding!!.btnBack.setClickListener {
            finish()
        }

        // Tracked on every onCreate, so a recreated activity logs the screen again.
        viewModel.trackEvent(AnalyticsEvent.SCREEN_USER_SIGNUP, null)
    }

    /**
     * Null shows the "select country" prompt with empty links; a country lacking terms or privacy
     * URLs passes "" for the missing one, e.g. termsUrl set and privacyUrl null gives
     * setUrls(this, termsUrl, "").
     */
    fun showCountry(country: Country?) {
        viewModel.country = country
        binding!!.termsConsentView.setCountry(country)

        if (country == null) {
            binding!!.etCountryText.setText(resources.getString(R.string.core_community_select_country))
            binding!!.termsConsentView.setUrls(this, "", "")
        } else {
            binding!!.etCountryText.setText(country.displayName)
            binding!!.termsConsentView.setUrls(this, country.termsUrl ?: "", country.privacyUrl ?: "")
        }
    }
}
