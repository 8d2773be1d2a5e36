// Stand-in for the Adyen checkout SDK's action components (3DS2, redirect, QR code, await), not
// served by any registry. A payment answer's follow-up action can't be carried out here: each
// component reports through its callback that it is not available, so the payment stays unpaid.
package com.adyen.checkout.components.core.action

import android.app.Activity
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentError

interface ActionComponentCallback {
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
}

/** One action component (kind names which: "3DS2", "Redirect", "QRcode", "Await"). */
class ActionComponent(val kind: String, val callback: ActionComponentCallback) {
    fun handleAction(action: Action, activity: Activity) {
        callback.onError(ComponentError("$kind is not available"))
    }
}
