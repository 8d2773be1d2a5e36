/*
 * Submits a voucher code with loading set to true around the repository call. A success emits the
 * whole response on the error flow whatever the voucher's state. A failure passes the throwable to
 * e.
 */
package app.voucher

import com.app.tgtg.model.remote.voucher.VoucherState

suspend fun VoucherCodeSubmitCoroutine(viewModel: VoucherViewModel, code: String) {
    viewModel.loadingFlow.emit(value = true)

    viewModel.voucherRepository.addVoucher(code)
        .onSuccess { response ->
            val newVoucher = response.voucher

            // A null voucher matches neither state, so it is never added to favorites.
            val active = newVoucher?.state == VoucherState.ACTIVE ||
                    newVoucher?.state == VoucherState.PENDING

            // Active or pending vouchers go in front of the current list
            if (active) {
                viewModel.favoritesFlow.value =
                    listOfNotNull(newVoucher) + viewModel.favoritesFlow.value
            }

            viewModel.errorFlow.emit(value = response)
        }
        .onFailure {
            td.c_2.a.e(it)
        }

    viewModel.loadingFlow.emit(value = false)
}
