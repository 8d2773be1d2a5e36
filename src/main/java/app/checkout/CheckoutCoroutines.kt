package app.checkout

import app.checkout2.CheckoutViewModel
import app.checkout2.createOrder
import app.checkout2.loadPaymentMethods

/** Loads the checkout's price for the quantity and its payment methods again. */
suspend fun RefreshCheckoutCoroutine(viewModel: CheckoutViewModel) {
    viewModel.createOrder()
    viewModel.loadPaymentMethods()
}

/** Submits the checkout: the order is created and, once made, its payment opens. */
suspend fun SubmitCheckoutCoroutine(viewModel: CheckoutViewModel) = viewModel.submit()
