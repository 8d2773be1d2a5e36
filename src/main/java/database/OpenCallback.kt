package database

/** Room's androidx.room.RoomOpenHelper: creates, migrates and checks the schema on open. */
typealias OpenCallback = androidx.room.RoomOpenHelper
