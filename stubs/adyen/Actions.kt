// Stand-in for the Adyen checkout SDK (com.adyen.checkout.components.core.action), not served by
// any registry: the follow-up steps (redirect, 3DS, await, QR code) a payment answer may carry.
// They travel in bundles, so they are Parcelable; the backend stand-in sends none.
package com.adyen.checkout.components.core.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class Action : Parcelable

@Parcelize
class AwaitAction : Action()

@Parcelize
class QrCodeAction : Action()
