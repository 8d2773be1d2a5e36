/*
 * Supplies a click modifier for one badge. createModifier obtains a MutableInteractionSource
 * through the composer and wraps the incoming modifier with androidx.compose.foundation.a_2.j. The
 * click callback is a BadgeIdCallback carrying onBadgeClick, badge and a variant number. invoke
 * only casts its first two arguments and forwards them.
 */
package app.badge.ui

import com.app.tgtg.model.remote.badge.Badge

class BadgeModifier(
    @JvmField val onBadgeClick: (Any?) -> Unit,
    @JvmField val badge: Badge,
    @JvmField val switchId: Int
) : tc.n_2<Any?, Any?, Any?, Any?> {
    /**
     * The two branches differ only in the number given to BadgeIdCallback: switchId 0 passes 0,
     * and any other switchId passes 1.
     */
    fun createModifier(modifier: f0.o_2, composer: T.m_2): f0.o_2 {
        val empty = T.l_2.b
        when (switchId) {
            0 -> {
                val composerImpl = composer as T.r_2
                val remembered = p.e0_2.r(composerImpl, 1587470550, 989922041)
                // If the value read back is identical to T.l_2.b, a new one comes from A0.C_2.l;
                // either way it must be a MutableInteractionSource or the cast throws.
                val interactionSource = (if (remembered === empty) A0.C_2.l(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.t(false)
                val clickable = androidx.compose.foundation.a_2.j(modifier, interactionSource, null, false, null, BadgeIdCallback(onBadgeClick, badge, 0), 28)
                composerImpl.t(false)
                return clickable
            }

            else -> {
                val composerImpl = composer as T.r_2
                val remembered = p.e0_2.r(composerImpl, 1587470550, 989922041)
                val interactionSource = (if (remembered === empty) A0.C_2.l(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.t(false)
                val clickable = androidx.compose.foundation.a_2.j(modifier, interactionSource, null, false, null, BadgeIdCallback(onBadgeClick, badge, 1), 28)
                composerImpl.t(false)
                return clickable
            }
        }
    }

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        when (switchId) {
            0 -> return createModifier(modifier as f0.o_2, composer as T.m_2)
            else -> return createModifier(modifier as f0.o_2, composer as T.m_2)
        }
    }
}
