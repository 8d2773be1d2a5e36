/*
 * Fetches vouchers for a filter with loading on during the call. A success emits the response on
 * the event flow, and a failure goes to e.
 */
package app.voucher

suspend fun VoucherFilterCoroutine(viewModel: VoucherViewModel, filter: String) {
    viewModel.loadingFlow.emit(value = true)

    viewModel.voucherRepository.fetchVoucherFilter(filter)
        .onSuccess { response ->
            viewModel.eventFlow.emit(value = response)
        }
        .onFailure {
            td.c_2.a.e(it)
        }

    viewModel.loadingFlow.emit(value = false)
}
