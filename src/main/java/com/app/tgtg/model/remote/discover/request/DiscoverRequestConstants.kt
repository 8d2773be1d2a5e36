package com.app.tgtg.model.remote.discover.request

/** Fixed values the discover request sends: the feed experiment and whether debug mode is on. */
enum class DiscoverRequestConstants(val value: Any) {
    EXPERIMENT("DEFAULT"),
    DEBUG_MODE(false),
}
