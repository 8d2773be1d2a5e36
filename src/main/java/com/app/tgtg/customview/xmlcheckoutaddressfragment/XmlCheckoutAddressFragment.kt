package com.app.tgtg.customview.xmlcheckoutaddressfragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.checkout2.CheckoutViewModel
import app.checkout.address.AddressFieldFocusListener
import app.checkout.address.AddressFieldWatcher
import app.checkout.address.KeyboardVisibilityListener
import app.checkout.address.PhoneFieldFocusListener
import app.checkout.address.CheckoutAddressAction2
import app.checkout.address.PostalCodeWatcher
import app.checkout.address.collectAddressList
import app.checkout.address.collectAddressRequirements
import app.checkout.address.observeAddressState
import app.addressdata.AddressAdapter
import app.main.nav.hideKeyboard
import app.notifications.LiveDataObserverAdapter
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText
import com.app.tgtg.model.remote.user.requests.AddressType
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import app.ui2.LoadingPopup
import components.ComponentManager
import kotlinx.coroutines.launch

/**
 * The address form (account details and checkout): loads the country's field requirements and the
 * saved addresses, checks each field as it is edited or left, and saves the address. Server
 * violations are marked on their fields.
 */
class XmlCheckoutAddressFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)

    val viewModel: CheckoutViewModel by activityViewModels()

    fun viewModel() = viewModel

    private var keyboardListener: KeyboardVisibilityListener? = null
    private var _binding: CheckoutAddressBinding? = null
    val binding get() = _binding!!

    val addressSpec = AddressSpec()
    val fieldSpecs get() = addressSpec.fieldSpecs
    val countryCode get() = viewModel.userProvider.getUser().countryIso
    var addressType: AddressType? = null
    var dialog: Dialog? = null
    var keyboardVisible = false
    var lastPostalCode: String? = null

    /** The saved addresses of the last answer, the type the form shows, and its field layout. */
    var addresses: List<UserAddress?>? = null
    var selectedType: AddressType? = null
    var addressAdapter: AddressAdapter? = null
    /** The address as last sent, and the saved one the server's objections are read against. */
    var userAddress: UserAddress? = null
    var selectedAddress: UserAddress? = null

    /** The loading popup shown while an address is saved or loaded. */
    fun progressHelper() = loadingPopup

    fun dialogs() = loadingPopup

    /** The user's saved addresses as last loaded. */
    val getAddressesList: List<UserAddress>? get() = viewModel.addressesEvent.value?.peekContent()?.addresses
    val loadingPopup by lazy { LoadingPopup(requireContext()) }

    /** True once the server's violations of the last save are shown. */
    var violationsShown = false
    var invalidViolations: MutableList<AddressViolation?>? = null
    var doubtfulViolations: MutableList<AddressViolation?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CheckoutAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressType = viewModel.userAddressType
        // The type picker and its listener are set up once the saved addresses are in
        // (AddressStateCollector).
        for ((field, block) in blocks()) {
            block.editText.addTextChangedListener(AddressFieldWatcher(field, this))
            block.editText.onFocusChangeListener = AddressFieldFocusListener(block, this, field)
        }
        binding.nameInput.onFocusChangeListener = PhoneFieldFocusListener(this, 0)
        binding.phoneInput.onFocusChangeListener = PhoneFieldFocusListener(this, 1)
        binding.postalCodeEtBlock.editText.addTextChangedListener(PostalCodeWatcher(this, 0))
        binding.btnSaveAddress.setOnClickListener { submitAddress() }
        keyboardListener = KeyboardVisibilityListener(binding, this).also {
            binding.secondaryRootLayout.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
        viewLifecycleOwner.lifecycleScope.launch { collectAddressRequirements(this@XmlCheckoutAddressFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectAddressList(this@XmlCheckoutAddressFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeAddressState(this@XmlCheckoutAddressFragment) }
        viewModel.addressUpdates.observe(viewLifecycleOwner, LiveDataObserverAdapter(5, CheckoutAddressAction2(this, 5)))
        viewModel.reload()
    }

    override fun onDestroyView() {
        keyboardListener?.let { binding.secondaryRootLayout.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        super.onDestroyView()
        _binding = null
    }

    private fun blocks(): Map<AddressField, AddressEditText> = mapOf(
        AddressField.ADDRESS_LINE1 to binding.address1EtBlock,
        AddressField.ADDRESS_LINE2 to binding.address2EtBlock,
        AddressField.HOUSE_NUMBER to binding.nlHouseNumberEtBlock,
        AddressField.HOUSE_NUMBER_ADDITION to binding.nlHNAdditionEtBlock,
        AddressField.POSTAL_CODE to binding.postalCodeEtBlock,
        AddressField.CITY to binding.cityEtBlock,
    )

    private fun inputOf(field: AddressField): TextView? = when (field) {
        AddressField.PHONE_COUNTRY_CODE -> binding.nameInput
        AddressField.PHONE_NUMBER -> binding.phoneInput
        AddressField.STREET_NAME -> binding.address1EtBlock.editText
        else -> blocks()[field]?.editText
    }

    /** Shows the field's violation (or that it is required) as the input's error. */
    fun markFieldError(field: AddressField) {
        val reason = (invalidViolations.orEmpty() + doubtfulViolations.orEmpty())
            .firstOrNull { it?.field == field }?.invalidReason ?: addressSpec.fieldErrors[field]
        inputOf(field)?.error = reason ?: field.name
    }

    fun clearErrors() {
        AddressField.entries.forEach { inputOf(it)?.error = null }
    }

    /** Reads the field's input into the spec, clears its error once valid, and updates saving. */
    fun validateField(field: AddressField, block: AddressEditText) {
        addressSpec.setValue(field, block.text)
        if (addressSpec.isValid(field)) block.editText.error = null
        updateSaveButton()
    }

    fun updateCity() = validateField(AddressField.CITY, binding.cityEtBlock)

    fun updateStreet() = validateField(AddressField.ADDRESS_LINE1, binding.address1EtBlock)

    fun updatePostalLookup() = validateField(AddressField.POSTAL_CODE, binding.postalCodeEtBlock)

    fun refreshFieldState() {
        addressSpec.setValue(AddressField.PHONE_COUNTRY_CODE, binding.nameInput.text.toString())
        addressSpec.setValue(AddressField.PHONE_NUMBER, binding.phoneInput.text.toString())
        updateSaveButton()
    }

    fun updateState() = refreshFieldState()

    fun updateSaveButton() {
        binding.btnSaveAddress.isEnabled = addressSpec.isComplete() && addressType != null
    }

    fun onAddressTypeChanged() = updateSaveButton()

    fun focusNextField() {
        view?.findFocus()?.focusSearch(View.FOCUS_DOWN)?.requestFocus()
    }

    fun submitAddress() {
        refreshFieldState()
        blocks().forEach { (field, block) -> addressSpec.setValue(field, block.text) }
        violationsShown = false
        clearErrors()
        addressSpec.fieldErrors.clear()
        progressHelper().show()
        val address =
            UserAddress(
                phoneCountryCode = addressSpec.value(AddressField.PHONE_COUNTRY_CODE),
                phoneNumber = addressSpec.value(AddressField.PHONE_NUMBER),
                addressLine1 = addressSpec.value(AddressField.ADDRESS_LINE1),
                addressLine2 = addressSpec.value(AddressField.ADDRESS_LINE2),
                houseNumber = addressSpec.value(AddressField.HOUSE_NUMBER),
                houseNumberAddition = addressSpec.value(AddressField.HOUSE_NUMBER_ADDITION),
                postalCode = addressSpec.value(AddressField.POSTAL_CODE),
                city = addressSpec.value(AddressField.CITY),
                country = countryCode,
                addressType = addressType,
                // An edit updates the kept address the form was filled from.
                addressId = selectedAddress?.addressId,
            )
        userAddress = address
        // The answer's handlers hide the progress; a failed call has no answer, so it is hidden here too.
        viewModel.saveAddress(address).invokeOnCompletion { progressHelper().hide() }
    }

    /** Shows the fields of the form's country (its address format and the required ones). */
    fun updateUi() {
        val adapter = addressAdapter ?: return
        for ((field, block) in blocks()) {
            block.visibility = if (adapter.isShown(field) || field == AddressField.ADDRESS_LINE1 && adapter.isShown(AddressField.STREET_NAME)) View.VISIBLE else View.GONE
        }
        if (addressType == null) addressType = selectedType
        // A kept address of the form's type fills it once (Delete offers to delete that address).
        if (selectedAddress == null) addresses?.firstOrNull { it?.userAddressType == addressType }?.let { fill(it) }
        updateSaveButton()
    }

    /** Fills the form from the kept [address], the one the server's objections are then read against. */
    private fun fill(address: UserAddress) {
        selectedAddress = address
        binding.nameInput.setText(address.phoneCountryCode)
        binding.phoneInput.setText(address.phoneNumber)
        mapOf(
            AddressField.ADDRESS_LINE1 to address.addressLine1, AddressField.ADDRESS_LINE2 to address.addressLine2,
            AddressField.HOUSE_NUMBER to address.houseNumber, AddressField.HOUSE_NUMBER_ADDITION to address.houseNumberAddition,
            AddressField.POSTAL_CODE to address.postalCode, AddressField.CITY to address.city,
        ).forEach { (field, value) -> blocks().getValue(field).text = value.orEmpty() }
    }

    /** Marks the fields the server objected to in the last save. */
    fun showAddressResult() = refreshViolations()

    fun hideKeyboard() = requireActivity().hideKeyboard()

    fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /** The province the postal code names fills the state field. */
    fun setCityFromPostal(code: String?) = updateRegion(code)

    /** Set while the region list is open: the next pick fills the region field. */
    var pendingRegion = false

    /** The picked region's code becomes the state field's value. */
    fun updateRegion(code: String?) {
        addressSpec.setValue(AddressField.STATE, code.orEmpty())
        updateSaveButton()
    }

    /** Marks again the fields of the violations still held, after some were dropped. */
    fun refreshViolations() {
        clearErrors()
        (invalidViolations.orEmpty() + doubtfulViolations.orEmpty()).mapNotNull { it?.field }.forEach { markFieldError(it) }
    }
}
