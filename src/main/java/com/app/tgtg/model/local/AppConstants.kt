package com.app.tgtg.model.local

import com.adyen.checkout.core.Environment

object AppConstants {
    /** The payment provider's test environment and its client key (its stand-in checks none). */
    val adyenEnvironment = Environment.TEST
    const val adyenClientKey = ""
    /** Google Pay's test environment (WalletConstants.ENVIRONMENT_TEST). */
    const val googlePayEnvironment = 3

    /** Key the bot-protection SDK is set up with (its stand-in checks none). */
    const val datadomSdkkey = ""

    /** The Facebook app id the SDK is set up with (a placeholder: the app has none of its own here). */
    const val facebookId = "0"
}
