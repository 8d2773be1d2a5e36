package app.callbacks

import app.auth.DiscoverRepository

/**
 * An opened item that is no longer available may still be listed in the discover feed kept in
 * memory; clearing the fetch time makes the feed's next read fetch it again.
 */
internal fun DiscoverRepository.refreshIfRemoved() {
    lastFetchTime = 0L
}
