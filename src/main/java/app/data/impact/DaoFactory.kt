/*
 * Builds one of five data-access objects for the given database, chosen by switchId each time it
 * is invoked as a zero-argument function.
 */
package app.data.impact

import app.order.dao.BioDataDao_Impl
import app.order.dao.ImpressionDao
import app.order.dao.OrderDao
import app.order.dao.OrderDao_Impl
import app.order.dao.ResumePaymentsQuery
import com.app.tgtg.gateway.local.LocalDatabase_Impl

class DaoFactory(
    private val owner: LocalDatabase_Impl,
    private val switchId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Any switchId outside 0 to 3, including negatives, yields ResumePaymentsQuery.
        return when (switchId) {
            0 -> OrderDao_Impl(owner)
            1 -> ImpressionDao(owner)
            2 -> BioDataDao_Impl(owner)
            3 -> OrderDao(owner)
            else -> ResumePaymentsQuery(owner)
        }
    }
}
