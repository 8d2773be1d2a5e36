/*
 * Picks one of four ComposeHelpers calls by stateType and passes each the same showState, composer
 * and shouldEnableOrderCancelButton with its lowest bit set through T.t_2.a1: 0 calls
 * showShowEffect, 1 showStateDialog, 2 showErrorDialog.
 */
package app.order.ui2

import app.util.ComposeHelpers

internal class ShowStateDialogLambda(val showState: T.h0_2,
                                     val shouldEnableOrderCancelButton: Int,
                                     val stateType: Int):
    Function2<T.m_2, Int, Unit>{
    override fun invoke(composer: T.m_2, qrCodeSize: Int) {
        if (stateType == 0) {
            ComposeHelpers.showShowEffect(
                showState,
                composer,
                T.t_2.a1(shouldEnableOrderCancelButton or 1)
            )
        } else if(stateType == 1){
            ComposeHelpers.showStateDialog(
                showState,
                composer,
                T.t_2.a1(shouldEnableOrderCancelButton or 1)
            )
        } else if (stateType == 2){
            ComposeHelpers.showErrorDialog(
                showState,
                composer,
                T.t_2.a1(shouldEnableOrderCancelButton or 1)
            )
        } else{
            // Any other stateType, such as 3 or -1, falls through to showInfoDialog.
            ComposeHelpers.showInfoDialog(
                showState,
                composer,
                T.t_2.a1(shouldEnableOrderCancelButton or 1)
            )
        }
    }
}
