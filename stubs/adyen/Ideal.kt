// Stand-in for the Adyen checkout SDK's iDEAL module (com.adyen.checkout.ideal), not served by
// any registry: the state an iDEAL component would submit (never, here).
package com.adyen.checkout.ideal

import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

class IdealComponentState(data: PaymentComponentData<PaymentMethodDetails>, isValid: Boolean) :
    PaymentComponentState<PaymentMethodDetails>(data, isValid)
