package app.map

/** Whether the map's my-location button was tapped and its location is still awaited. */
enum class MapClickState {
    IDLE,
    CLICKED,
}
