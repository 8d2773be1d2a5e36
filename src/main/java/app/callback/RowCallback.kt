package app.callback

/** Hears the rows of a DiscoverRowAdapter (its host sets one). */
interface RowCallback
