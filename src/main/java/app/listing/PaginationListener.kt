package app.listing

/** Told by [PaginationScrollListener] when the list scrolls by more than a few pixels. */
interface PaginationListener
