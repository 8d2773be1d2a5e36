package app.manufacturer

/** Where the manufacturer feed's list stands: the offset of the next page to load. */
class FeedPaging(var offset: Long = 0L)
