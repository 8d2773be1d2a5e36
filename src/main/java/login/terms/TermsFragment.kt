/*
 * Hosts the third-party login terms step. It inflates and binds the layout, then wires view-model
 * observers and view callbacks to LoginTermsHandler instances. The view model is shared with the
 * activity through activityViewModels. Loading stays visible until country data arrives; at that
 * point the country popup is built and a first country is shown. showCountry keeps the view
 * model's country, the consent view and the country field in step, and it runs both for that first
 * pick and for each later popup selection. binding is null until onCreateView succeeds, and
 * adapter is null until the first data emission.
 */
package login.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.databinding.FragmentOnboardingBinding
import app.login.flow.AnalyticsViewModel
import app.main.nav.findCountry
import app.observer.FunctionObserver
import extensions.setOnClickAction as onClick
import app.ui2.CountrySpinnerPopup
import com.app.tgtg.R
import com.app.tgtg.activities.login.terms.TermsConsentView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.Country
import com.facebook.login.widget.LoginButton
import com.google.android.material.timepicker.a_2
import kotlinx.coroutines.launch
import livedata.EventObserver

class TermsFragment : FragmentBase() {
    /**
     * Set in onCreateView. LoginTermsHandler reads it to toggle loading and the continue button.
     */
    var binding: FragmentOnboardingBinding? = null
    /**
     * The country popup. It is rebuilt on each data emission and shown by LoginTermsHandler index
     * 2.
     */
    var adapter: CountrySpinnerPopup? = null
    val viewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558880, container, false)
        // Binds the layout's views; on failure reports the first missing id
        var missingId = 2131362024
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds that view's id for the exception below.
        val btnContinue = a_2.r(view, 2131362024) as Button?
        if (btnContinue != null) {
            missingId = 2131362031
            val btnFacebookLogin = a_2.r(view, 2131362031) as LoginButton?
            if (btnFacebookLogin != null) {
                missingId = 2131362345
                val descriptionText = a_2.r(view, 2131362345) as TextView?
                if (descriptionText != null) {
                    missingId = 2131362536
                    val etCountryText = a_2.r(view, 2131362536) as TextView?
                    if (etCountryText != null) {
                        missingId = 2131362989
                        val loading = a_2.r(view, 2131362989) as TGTGLoadingView?
                        if (loading != null) {
                            missingId = 2131363642
                            val termsConsent = a_2.r(view, 2131363642) as TermsConsentView?
                            if (termsConsent != null) {
                                missingId = 2131363730
                                val titleText = a_2.r(view, 2131363730) as TextView?
                                if (titleText != null) {
                                    // This is reached only when all seven lookups found their
                                    // views, and only then is binding set.
                                    val newBinding = FragmentOnboardingBinding(
                                        view as ConstraintLayout,
                                        btnContinue,
                                        btnFacebookLogin,
                                        descriptionText,
                                        etCountryText,
                                        loading,
                                        termsConsent,
                                        titleText,
                                        5
                                    )
                                    binding = newBinding
                                    return newBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any nested check that fails falls through to here, and the last id tried is turned into
        // a resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.loading.isVisible = true
        val viewModel = this.viewModel

        // Each emission rebuilds the popup from a copy of the list and shows the country
        // findCountry picks; later selections in the popup go only through showCountry.
        viewModel.data.observe(viewLifecycleOwner) { countries ->
            binding!!.loading.isVisible = false
            adapter = CountrySpinnerPopup(requireActivity(), ArrayList(countries)) { country: Country? ->
                showCountry(country)
            }
            showCountry(requireContext().findCountry(countries))
        }
        // The index passed to each LoginTermsHandler picks its branch, so these numbers must stay
        // in step with the when in that class.
        viewModel.error.observe(viewLifecycleOwner, FunctionObserver(LoginTermsHandler(this, 0)))
        viewModel.termsStatus.observe(viewLifecycleOwner, EventObserver(LoginTermsHandler(this, 1)))

        // loadData is a suspending call, so it runs in the view model's scope; its result reaches
        // this fragment through the data observer above.
        viewModel.viewModelScope.launch {
            viewModel.loadData()
        }

        binding!!.etCountryText.onClick(LoginTermsHandler(this, 2))

        // The consent view shows its checkbox on this screen, and its checked state drives the
        // continue button through handler index 3.
        binding!!.termsConsent.apply {
            showTermCheckbox = true
            updateUI()
            onChecked = LoginTermsHandler(this@TermsFragment, 3)
        }

        binding!!.btnContinue.onClick(LoginTermsHandler(this, 4))

        // Records the screen view in analytics each time the view is created.
        this.viewModel.trackEvent(AnalyticsEvent.SCREEN_THIRDPARTY_TERMS, null)
    }

    /**
     * Writes the choice to the shared view model, the consent view and the country field together.
     * A null country shows the other-location label with empty terms and privacy links, and a
     * country with missing urls also passes empty strings.
     */
    fun showCountry(country: Country?) {
        viewModel.country = country
        binding!!.termsConsent.country = country
        if (country == null) {
            binding!!.etCountryText.setText(R.string.other_location);
            binding!!.termsConsent.updateTermsesLinks(
                requireActivity(),
                "",
                ""
            );
        } else {
            binding!!.etCountryText.text = country.displayName
            binding!!.termsConsent.updateTermsesLinks(
                requireActivity(),
                country.termsUrl.orEmpty(),
                country.privacyUrl.orEmpty()
            );
        }
    }
}
