package hosts

/** A screen that makes its listener lazily: DispatchFunction kind 9 builds a ListenerAdapter of kind 2 for it. */
interface ListenerHost
