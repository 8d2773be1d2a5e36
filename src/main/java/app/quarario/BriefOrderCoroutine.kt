/*
 * Resets the invitation data for the given brief order through the order DAO, inside a single
 * database transaction.
 */
package app.quarario

import T0.withTransaction
import app.order.dao.OrderDao
import com.app.tgtg.model.remote.brief.BriefOrder

suspend fun briefOrderCoroutine(
    viewModel: QuaraRioOrderViewModel,
    brief: BriefOrder,
) {
    val dao = viewModel.receiptSyncDao as OrderDao
    withTransaction(dao.database) {
        dao.resetInvitation(brief)
    }
}
