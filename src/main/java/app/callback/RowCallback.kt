package app.callback

/** Hears the rows of a DiscoverRowAdapter (its host sets one): the shared one-value callback. */
typealias RowCallback = v1.Callback
