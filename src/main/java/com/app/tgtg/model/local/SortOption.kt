package com.app.tgtg.model.local

import com.app.tgtg.R

/** The order of a browse list, sent as the request's SortingType of the same name; nameRes labels the sort row. */
enum class SortOption(val nameRes: Int) {
    RELEVANCE(R.string.sort_relevance),
    DISTANCE(R.string.sort_distance),
    RANDOMIZED(R.string.sort_randomized),
}
