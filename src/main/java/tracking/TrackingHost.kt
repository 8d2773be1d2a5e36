package tracking

/** Marks the screen that hosts the main tabs and their tracking (the main activity). */
interface TrackingHost
