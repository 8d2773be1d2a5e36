// Stands for com.google.android.gms.common.GoogleApiAvailabilityLight; a is GOOGLE_PLAY_SERVICES_VERSION_CODE.
package com.google.android.gms.common

object a_2 {
    @JvmField
    val a: Int = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
