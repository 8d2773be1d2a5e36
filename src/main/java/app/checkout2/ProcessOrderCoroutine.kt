package app.checkout2

// Get current payments for order.
internal suspend fun CheckoutViewModel.processOrderCoroutine(orderId: String) = fetchOrderPayments(orderId)
