/*
 * Based on caseIndex, calls showActionButton, showClickableOption or showPaymentMethods, passing
 * flags with its lowest bit set through T.t_2.a1.
 */
package app.order.ui2

import app.compose.OrderComposables
import app.constraint.ConstraintHelpers
import app.ui4.ItemScreenHelpers
import com.app.tgtg.model.remote.payment.PaymentMethods

class PaymentSheetLambda(
    private val captured: Any,
    private val flag: Boolean,
    private val flags: Int,
    private val caseIndex: Int,
) : (T.m_2, Int) -> Unit {
    /**
     * Always uses case 1, so an instance built this way goes to showClickableOption.
     */
    constructor(
        flag: Boolean,
        function: () -> Unit,
        flags: Int,
    ) : this(function, flag, flags, 1)

    override fun invoke(composer: T.m_2, changed: Int) {
        val q = flags

        // captured must match the case: a function for 0 and 1, a PaymentMethods otherwise, or the
        // cast fails.
        when (caseIndex) {
            0 -> {
                OrderComposables.showActionButton(T.t_2.a1(q or 1), composer, captured as () -> Unit, flag)
            }
            1 -> {
                ConstraintHelpers.showClickableOption(T.t_2.a1(q or 1), composer, captured as () -> Unit, flag)
            }
            else -> {
                ItemScreenHelpers.showPaymentMethods(captured as PaymentMethods, flag, composer, T.t_2.a1(q or 1))
            }
        }
    }
}
