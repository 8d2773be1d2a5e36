package app.util

/** A duration as hours, minutes and seconds, e.g. 3_723_000 ms as "01:02:03"; negatives count as zero. */
fun formatHoursMinutesAndSeconds(millis: Long): String {
    val seconds = maxOf(millis, 0L) / 1000
    return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}
