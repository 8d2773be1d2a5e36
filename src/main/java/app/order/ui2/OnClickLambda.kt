/*
 * Calls either ConstraintHelpers.showCountButton or ComposeHelpers.showRatingStar with the same
 * count, enabled flag and click handler. The two public constructors differ only in the order of
 * their Boolean and Int parameters, and that order picks the case: (count, flag) gives 1, the
 * rating star, and (flag, count) gives 0, the count button.
 */
package app.order.ui2

import app.constraint.ConstraintHelpers
import app.util.ComposeHelpers

class OnClickLambda private constructor(
    private val caseIndex: Int,
    private val count: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (T.m_2, Int) -> Unit {
    constructor(
        count: Int,
        flag: Boolean,
        onClick: () -> Unit,
        changed: Int
    ) : this(
        1,
        count,
        flag,
        onClick,
        changed
    )

    constructor(
        flag: Boolean,
        count: Int,
        onClick: () -> Unit,
        changed: Int
    ) : this(
        0,
        count,
        flag,
        onClick,
        changed
    )

    override fun invoke(composer: T.m_2, obj: Int) {
        val t = changed
        when (caseIndex) {
            0 -> {
                ConstraintHelpers.showCountButton(count, T.t_2.a1(t or 1), composer, onClick, enabled)
            }
            else -> {
                ComposeHelpers.showRatingStar(count, T.t_2.a1(t or 1), composer, onClick, enabled)
            }
        }
    }
}
