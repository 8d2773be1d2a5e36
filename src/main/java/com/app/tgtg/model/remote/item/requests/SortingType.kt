/*
 * Defines three sorting choices: relevance, distance, or randomized order.
 */
package com.app.tgtg.model.remote.item.requests

enum class SortingType() {
    RELEVANCE,
    DISTANCE,
    RANDOMIZED
}
