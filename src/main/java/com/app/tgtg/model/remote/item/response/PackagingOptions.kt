/*
 * Packaging rule set for an item. getStringId maps each constant to the string resource that
 * explains the rule to the customer.
 */
package com.app.tgtg.model.remote.item.response

import com.app.tgtg.R
import kotlinx.serialization.Serializable

@Serializable
enum class PackagingOptions {
    MUST_BRING_PACKAGING, ADDITIONAL_CHARGES_MAY_APPLY, ADDITIONAL_CHARGES_MANDATED, UNKNOWN;

    /** The text that tells the customer about the packaging. */
    fun getStringId(): Int = when (this) {
        MUST_BRING_PACKAGING -> R.string.packaging_container_description
        ADDITIONAL_CHARGES_MAY_APPLY -> R.string.packaging_charges_may_apply
        ADDITIONAL_CHARGES_MANDATED -> R.string.packaging_charges_mandated
        // UNKNOWN, which ManufacturerItemInformation uses when the key is missing, falls back to
        // the store description string.
        UNKNOWN -> R.string.packaging_store_description
    }
}
