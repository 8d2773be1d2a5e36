package com.app.tgtg.customview.xmlcheckoutaddressfragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.PaymentRepository
import app.event.UiEvent
import com.app.tgtg.model.remote.user.requests.AddressType
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.AddressViolation
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The address form's view model: loads the user's addresses with the country's field
 * requirements, and saves an address. addressState turns true after a save went through, so the
 * form reloads.
 */
class CheckoutAddressViewModel(private val paymentRepository: PaymentRepository) : ViewModel() {
    var countryCode: String? = null
    /** The type the form is opened for; null lets the user pick one. */
    var addressType: AddressType? = null
    val addressRequirements = MutableStateFlow<UiEvent<GetAddressesResponse>?>(null)
    val addressList = MutableStateFlow<UiEvent<Any?>?>(null)
    val addressState = MutableLiveData<Boolean>()
    /** The server's objections to the last save. */
    val violations = MutableLiveData<List<AddressViolation?>>()

    fun reload() {
        viewModelScope.launch {
            paymentRepository.getAddresses(countryCode.orEmpty())
                .onSuccess { addressRequirements.value = UiEvent(it) }
        }
    }

    fun saveAddress(address: UserAddress) {
        viewModelScope.launch {
            paymentRepository.updateAddress(address, false)
                .onSuccess { response ->
                    val found = response.violations
                    if (found.isNullOrEmpty()) addressState.value = true else violations.value = found
                }
        }
    }
}
