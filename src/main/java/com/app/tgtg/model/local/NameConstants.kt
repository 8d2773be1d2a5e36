/*
 * Gathers string key constants in one place, each spelled in camel case.
 */
package com.app.tgtg.model.local

object NameConstants {
    const val DISPLAY_TYPE = "displayType"
    const val STORE_ID = "storeId"
    const val FILLER_TYPE = "fillerType"
    const val OPENED_FROM = "openedFrom"
}
