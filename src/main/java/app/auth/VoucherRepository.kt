package app.auth

import app.api.ApiService
import com.app.tgtg.model.remote.voucher.request.AddVoucherRequest
import java.util.UUID

/**
 * The user's vouchers: active ones, used ones, one voucher's details and the stores it is good in,
 * and adding one by its code. Calls ApiService as it is; errors come back in the Result.
 */
class VoucherRepository(
    private val apiService: ApiService
) {
    /** Identifies this install to the backend when a code is added (one per run of the app). */
    private val deviceId = UUID.randomUUID().toString()

    /** The used vouchers. */
    suspend fun getItems() = apiService.getUsedVouchers().map { it.vouchers }

    /** The active vouchers, the list the voucher screen opens on. */
    suspend fun getFavorites() = apiService.getActiveVouchers().map { it.vouchers }

    suspend fun getVoucherDetails(voucherId: String?) = apiService.getVoucherDetails(voucherId)

    suspend fun fetchVoucherFilter(voucherId: String?) = apiService.getVoucherStoreFilterList(voucherId)

    suspend fun addVoucher(code: String?) = apiService.addVoucher(AddVoucherRequest(code, deviceId))
}
