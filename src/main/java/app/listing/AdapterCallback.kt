package app.listing

/** The host a ListItemAdapter's rows report to; each list names its own callbacks. */
interface AdapterCallback
