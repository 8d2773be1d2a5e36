package app.order.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The fixed contents of the order view's animated cards (the compiled form's singleton lambdas). */
internal object Constants {
    val actionCard: @Composable ColumnScope.() -> Unit = { ActionCardContent() }
    val hintCard: @Composable ColumnScope.() -> Unit = { this.InvitationHintCard() }
}
