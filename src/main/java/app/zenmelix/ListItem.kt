package app.zenmelix

/** One row of the store sheet's item list: a flash-sale group or a single magic bag. */
sealed class ListItem
