package app.location

/**
 * The device's location could not be had: [serviceUnavailable] when location (permission or
 * the GPS/network providers) is off, else no usable location was chosen or found.
 */
class LocationException(val serviceUnavailable: Boolean) : Exception() {
    val serviceNotAvailable: Boolean get() = serviceUnavailable
}
