package app.discover.cards

/** The bucket adapter's dismissible rows name the row removal so. */
typealias RowRemovalRunnable = callbacks.ViewRemovalRunnable
