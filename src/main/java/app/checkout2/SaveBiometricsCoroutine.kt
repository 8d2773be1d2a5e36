package app.checkout2

import app.order.dao.BioDataCallable as DatabaseCallable
import app.db.Dispatch
import app.order.dao.BioDataDao_Impl
import com.app.tgtg.model.local.BioData

internal suspend fun ViewModelHolder.saveBiometrics(paymentMethodId: String) {
    // Both biometricsResponse and its saved identifier must be non-null, or this throws
    // NullPointerException.
    val data = BioData(
        biometricsResponse!!.savedPaymentMethodIdentifier!!,
        paymentMethodId,
    )
    // Runs the DAO operation for the bio data on the DAO's database
    val dao = repository.bioMetricDao as BioDataDao_Impl
    Dispatch.execute(dao.database, DatabaseCallable(dao, data, 3))
}
