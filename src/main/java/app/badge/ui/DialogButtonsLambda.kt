/*
 * Replays a two-callback screen: kind 0 shows MindfulPopup and any other kind
 * BadgesCombineResultScreen, each given both callbacks, the invoker's composer and flags ORed with
 * 1 through T.t_2.a1.
 */
package app.badge.ui

import combine.BadgesCombineResultScreen
import mindful.MindfulPopup

class DialogButtonsLambda(
    @JvmField val onBackPressed: () -> Unit,
    @JvmField val onSecondaryPressed: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<T.m_2, Int, Unit> {
    override fun invoke(
        invocationCount: T.m_2,
        lastCallBackInfo: Int
    ) {
        // Flags 48 reach T.t_2.a1 as 49; flags 1 stay 1.
        when (kind) {
            0 -> MindfulPopup(
                onBackPressed,
                onSecondaryPressed,
                invocationCount,
                T.t_2.a1(flags or 1)
            )

            else -> BadgesCombineResultScreen(
                onBackPressed,
                onSecondaryPressed,
                invocationCount,
                T.t_2.a1(flags or 1)
            )
        }
    }
}
