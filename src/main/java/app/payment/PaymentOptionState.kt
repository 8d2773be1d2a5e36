package app.payment

import app.event.UiEvent
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse

/**
 * What the checkout reports back to the payment sheet while its parcel address step is open: the
 * outcome of saving the address (CheckoutViewModel.state).
 */
typealias PaymentOptionState = UiEvent<UpdateAddressResponse>
