/*
 * Dietary choices, each paired with the Android string resource that holds its display label.
 */
package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.R

enum class DietaryPreferences(val res: Int) {
    EVERYTHING(R.string.onboarding_dietary_everything),
    VEGETARIAN(R.string.onboarding_dietary_vegetarian),
    VEGAN(R.string.onboarding_dietary_vegan),
    NOT_SPECIFIED(R.string.onboarding_dietary_not_specified)
}
