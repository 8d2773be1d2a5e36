/*
 * Wraps each order card's composable in a singleton three-argument function object, so
 * compiled-form callers can invoke it with an untyped scope, composer wrapper and changed flags.
 * Every invoke goes through drawCard. drawCard either skips the card's group or casts the card
 * lambda to its compiled signature and runs it with the wrapper's composer. It returns Unit in
 * both cases.
 */
package app.order.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import T.m_2

// The order cards' ColumnScope content lambdas in their compiled form (scope, composer wrapper,
// changed flags), one shared instance each (TransitionHolder keeps them).

@Suppress("UNCHECKED_CAST")
private fun drawCard(scope: Any?, composer: Any?, changed: Any?, card: @Composable ColumnScope.() -> Unit): Any {
    // The casts assume the caller passes the composer wrapper, an Int for changed and a
    // ColumnScope. Any other type throws ClassCastException.
    val wrapper = composer as m_2
    // Nothing changed since the last composition: skip the card.
    if (((changed as Int) and 0x11) == 16 && wrapper.skipping) {
        // changed and 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear. For example,
        // changed 16 gives 16, so the card is skipped while the wrapper is skipping. Changed 17
        // gives 17 and changed 0 gives 0, and both draw.
        wrapper.skipToGroupEnd()
    } else {
        (card as (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit)(scope as ColumnScope, wrapper.c, 0)
    }
    // The result is always Unit, whichever branch ran.
    return Unit
}

/**
 * The private constructor leaves instance as the only object, so callers share one lambda per
 * card.
 */
class ConfirmedOrderCard private constructor() : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = drawCard(scope, composer, changed) { this.ConfirmedOrderCard() }

    companion object {
        @JvmField val instance = ConfirmedOrderCard()
    }
}

class InvitationHintCard private constructor() : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = drawCard(scope, composer, changed) { this.InvitationHintCard() }

    companion object {
        @JvmField val instance = InvitationHintCard()
    }
}

class InvitationStatusCard private constructor() : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = drawCard(scope, composer, changed) { this.InvitationStatusCard() }

    companion object {
        @JvmField val instance = InvitationStatusCard()
    }
}

class InvitationDetailCard private constructor() : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = drawCard(scope, composer, changed) { this.InvitationDetailCard() }

    companion object {
        @JvmField val instance = InvitationDetailCard()
    }
}

/** The invitation status heading (app.invitation.ConstraintHelpers.DefaultContent), as DefaultTransitionHolder keeps it. */
class DefaultTransitionContent private constructor() : (Any?, Any?, Any?) -> Any? {
    /**
     * The heading comes from another package and ignores the ColumnScope receiver, so scope is
     * only passed through drawCard's cast.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        drawCard(scope, composer, changed) { app.invitation.ConstraintHelpers.DefaultContent() }

    companion object {
        @JvmField val instance = DefaultTransitionContent()
    }
}
