/*
 * Loads vouchers from the repository into the view model's items state and raises its loading flag
 * around the call. A failure is logged and leaves the previous items in place.
 */
package app.voucher

import timber.log.Timber
import kotlin.coroutines.Continuation

class ItemsLoadAction(
    private val viewModel: VoucherViewModel
) {
    /** The compiled callers' form: the continuation they pass is not kept. */
    constructor(viewModel: VoucherViewModel, continuation: Continuation<*>?) : this(viewModel)

    suspend operator fun invoke() {
        viewModel._loadingState.emit(true)
        val items = viewModel.voucherRepository.getItems()
        items.onSuccess {
            viewModel._itemsState.emit(it)
        }
        items.onFailure { Timber.e(it) }
        viewModel._loadingState.emit(false)
    }
}
