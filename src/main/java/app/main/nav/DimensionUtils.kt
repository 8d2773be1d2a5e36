package app.main.nav

/** Boxes a configuration size in dp (screenWidthDp, screenHeightDp) for logging and comparison. */
object DimensionUtils {
    @JvmStatic
    fun toNumber(value: Int): Number = value
}
