package database

/** Room's androidx.room.InvalidationTracker. */
typealias TableTracker = androidx.room.InvalidationTracker
