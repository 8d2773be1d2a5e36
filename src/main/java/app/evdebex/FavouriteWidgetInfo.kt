package app.evdebex

/** What the favourites widget shows: its items, or the state that keeps it from showing them. */
interface FavouriteWidgetInfo
