package com.app.tgtg.listeners

import app.common.DiscoverTracker

/** The favourites screens name the discover host (MainActivity) by this role. */
typealias FavoritesForSaleListener = DiscoverTracker
