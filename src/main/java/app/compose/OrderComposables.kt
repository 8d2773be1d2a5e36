package app.compose

import androidx.compose.runtime.Composable
import app.ui4.ItemScreenHelpers

// Order screen composables that compiled-form content lambdas (app.order.ui2.PaymentSheetLambda)
// call with the caller's composer (T.m_2) and changed flags.
object OrderComposables {
    @Suppress("UNCHECKED_CAST")
    private fun composeWith(composer: T.m_2, body: @Composable () -> Unit) =
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** The payment sheet's continue button (ItemScreenHelpers.ContinueButton), outlined while [inputsEmpty]. */
    @JvmStatic
    fun showActionButton(changed: Int, composer: T.m_2, onClick: () -> Unit, inputsEmpty: Boolean) = composeWith(composer) {
        ItemScreenHelpers.ContinueButton(inputsEmpty = inputsEmpty, onClick = onClick)
    }
}
