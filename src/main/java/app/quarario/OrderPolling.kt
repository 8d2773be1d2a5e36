package app.quarario

/** Starts the collection screen's polling of the order named by the handle's order_id. */
internal suspend fun OrderPolling(viewModel: OrderViewModel) = LoadOrderIdAction(viewModel)()
