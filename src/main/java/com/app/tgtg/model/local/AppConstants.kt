package com.app.tgtg.model.local

object AppConstants {
    /** Key the bot-protection SDK is set up with (its stand-in checks none). */
    const val datadomSdkkey = ""
}
