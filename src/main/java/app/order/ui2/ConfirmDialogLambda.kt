/*
 * Shows one of two ComposeHelpers dialogs with the same main, second and dismiss callbacks:
 * showConfirmDialog when stateType is 0, and showTwoButtonDialog for any other value, including
 * negatives.
 */
package app.order.ui2

import app.util.ComposeHelpers

internal class ConfirmDialogLambda(
    val mainBtnOnClick: Function0<Unit>,
    val secondBtnOnClick: Function0<Unit>,
    val onDismissRequest: Function0<Unit>,
    val shouldEnableOrderCancelButton: Int,
    val stateType: Int
): Function2<T.m_2, Int, Unit> {
    override fun invoke(composer: T.m_2, qrCodeSize: Int) {
        // Both branches pass shouldEnableOrderCancelButton through T.t_2.a1 with its lowest bit
        // forced on, so 4 becomes 5 and 5 stays 5.
        if(stateType == 0){
            ComposeHelpers.showConfirmDialog(
                mainBtnOnClick,
                secondBtnOnClick,
                onDismissRequest,
                composer,
                T.t_2.a1(shouldEnableOrderCancelButton or 1),
            )
        } else {
            ComposeHelpers.showTwoButtonDialog(
                mainBtnOnClick,
                secondBtnOnClick,
                onDismissRequest,
                composer,
                T.t_2.a1(shouldEnableOrderCancelButton or 1),
            )
        }
    }
}
