package camera

/**
 * The store map's camera-animation callbacks (kinds 9 and 11 when an animation ends, 10 and 12
 * when it is cancelled); the map needs nothing more once the camera has moved.
 */
class CameraCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
