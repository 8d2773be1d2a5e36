package app.charity.ui

import app.util.formatHoursMinutesAndSeconds

/**
 * Formats a duration as hours, minutes and seconds.
 * */
object DurationFormatter : (Long) -> String {
    /**
     * A shared stateless instance, handed to the countdown as its tick formatter.
     */
    override fun invoke(millis: Long): String {
        return formatHoursMinutesAndSeconds(millis)
    }
}
