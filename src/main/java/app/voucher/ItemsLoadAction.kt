package app.voucher

import timber.log.Timber

class ItemsLoadAction(
    private val viewModel: VoucherViewModel
) {
    suspend operator fun invoke() {
        viewModel._loadingState.emit(true)
        val items = viewModel.voucherRepository.getItems()
        // The loading flag is reset on both success and failure, since failures are only logged.
        items.onSuccess {
            viewModel._itemsState.emit(it)
        }
        items.onFailure { Timber.e(it) }
        viewModel._loadingState.emit(false)
    }
}
