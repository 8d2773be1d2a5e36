package app.main.nav

import android.content.Context
import android.text.format.DateUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates and pickup windows as the screens show them. The API sends ISO-8601 UTC timestamps
 * ("2024-05-01T18:30:00Z"); times are shown in the device's time zone and 12/24-hour setting,
 * pickup windows as "18:30 - 19:00", optionally after "Today"/"Tomorrow"/the day.
 */
object DateFormatter {

    private val isoPatterns = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /** Medium date in the device locale, e.g. "May 1, 2024". */
    @JvmStatic
    val dateFormat: DateFormat get() = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    @JvmStatic
    fun parseDate(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        for (pattern in isoPatterns) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return format.parse(value) ?: continue
            } catch (_: java.text.ParseException) {
            }
        }
        return null
    }

    /** Throws [java.text.ParseException] when [value] is not a timestamp. */
    @JvmStatic
    fun parse(value: String?): Date = parseDate(value) ?: throw java.text.ParseException("Unparseable date: $value", 0)

    /** Epoch millis of [value], 0 when it can't be parsed. */
    @JvmStatic
    fun parseMillis(value: String?): Long = parseDate(value)?.time ?: 0L

    @JvmStatic fun parseToMillis(value: String?): Long = parseMillis(value)
    @JvmStatic fun parseTimeMillis(value: String?): Long = parseMillis(value)
    @JvmStatic fun parseTimestamp(value: String?): Long = parseMillis(value)
    @JvmStatic fun toMillis(value: String?): Long = parseMillis(value)
    @JvmStatic fun toEpochMillis(value: String?): Long = parseMillis(value)

    @JvmStatic fun now(): Long = System.currentTimeMillis()
    /** Now as an impression's UTC time stamp (ISO 8601, as ImpressionEvent.timeStampUtc takes it). */
    @JvmStatic fun currentTimestamp(): String = impressionTime(TimeZone.getTimeZone("UTC"))

    /** Now as an impression's local time stamp, with the device time zone's offset (ImpressionEvent.timeStampLocal). */
    @JvmStatic fun timezoneOffset(): String = impressionTime(TimeZone.getDefault())

    private fun impressionTime(zone: TimeZone): String =
        java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply { timeZone = zone }.format(java.util.Date())

    @JvmStatic fun millisUntil(value: String?): Long = parseMillis(value) - System.currentTimeMillis()

    @JvmStatic
    fun isToday(value: String?): Boolean = parseDate(value)?.let { DateUtils.isToday(it.time) } ?: false

    @JvmStatic
    fun isTomorrow(value: String?): Boolean =
        parseDate(value)?.let { DateUtils.isToday(it.time - DateUtils.DAY_IN_MILLIS) } ?: false

    /** A start that parses and has not passed yet. */
    @JvmStatic
    fun isStartValid(value: String?): Boolean = parseDate(value)?.let { it.time > System.currentTimeMillis() } ?: false

    /** The pickup starts within the next hour (or has started). */
    @JvmStatic
    fun isStartingSoon(value: String?): Boolean =
        parseDate(value)?.let { it.time - System.currentTimeMillis() < TimeUnit.HOURS.toMillis(1) } ?: false

    @JvmStatic
    fun formatTime(context: Context, value: String?): String =
        parseDate(value)?.let { android.text.format.DateFormat.getTimeFormat(context).format(it) } ?: ""

    @JvmStatic fun formatClockTime(context: Context, value: String?): String = formatTime(context, value)

    /** The time of [value] in the store's [timeZone] (an id such as "Europe/Copenhagen"), as HH:mm. */
    @JvmStatic
    fun formatTimeInZone(value: String?, timeZone: String?): String {
        val date = parseDate(value) ?: return ""
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        format.timeZone = timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        return format.format(date)
    }

    @JvmStatic
    fun formatDate(value: String?): String = parseDate(value)?.let { dateFormat.format(it) } ?: ""

    @JvmStatic
    fun formatDate(context: Context, value: String?): String =
        parseDate(value)?.let { android.text.format.DateFormat.getDateFormat(context).format(it) } ?: ""

    @JvmStatic fun format(value: String?): String = formatDate(value)

    @JvmStatic
    fun format(millis: Long): String = dateFormat.format(Date(millis))

    @JvmStatic
    fun fromTimestamp(context: Context, value: String?): String =
        formatDate(context, value).let { if (it.isEmpty()) throw java.text.ParseException("Unparseable date: $value", 0) else it }

    /** "Today", "Tomorrow" or the weekday of [value]. */
    @JvmStatic
    fun formatDay(context: Context, value: String?): String = when {
        isToday(value) -> context.getString(R.string.today)
        isTomorrow(value) -> context.getString(R.string.tomorrow)
        else -> formatPickupDay(context, value)
    }

    @JvmStatic
    fun formatPickupDay(context: Context, value: String?): String =
        parseDate(value)?.let { SimpleDateFormat("EEEE", Locale.getDefault()).format(it) } ?: ""

    /** "18:30 - 19:00"; empty when either end is missing. */
    @JvmStatic
    fun formatTimeRange(context: Context, interval: PickupInterval?): String {
        if (interval?.intervalStart == null || interval.intervalEnd == null) return ""
        return formatTime(context, interval.intervalStart) + " - " + formatTime(context, interval.intervalEnd)
    }

    @JvmStatic fun formatPickupTime(context: Context, interval: PickupInterval?): String = formatTimeRange(context, interval)
    @JvmStatic fun formatPickupDate(context: Context, interval: PickupInterval?): String = formatTimeRange(context, interval)
    /** The window's start and end times ("18:30" to "19:00"), each empty when missing. */
    @JvmStatic fun getPickupTimes(context: Context, interval: PickupInterval?): Pair<String, String> =
        Pair(formatTime(context, interval?.intervalStart), formatTime(context, interval?.intervalEnd))

    /** The window's day ("Today", "Tomorrow", weekday) unless [withoutDay]. */
    @JvmStatic
    fun formatDayLabel(context: Context, interval: PickupInterval?, itemState: Any?, withoutDay: Boolean): String =
        if (withoutDay) "" else formatDay(context, interval?.intervalStart)

    /** The pickup window alone, "18:30 - 19:00": its callers show the day beside it or wrap it in "Today %s". */
    @JvmStatic
    fun formatPickupInterval(context: Context, interval: PickupInterval?): String = formatTimeRange(context, interval)

    /**
     * The pickup window with its day: "Today 18:30 - 19:00", "Friday 18:30 - 19:00". Cards pass
     * [otherDay] true from their branch for days after tomorrow, false elsewhere; both give the day.
     */
    @JvmStatic
    @JvmOverloads
    fun formatPickupInterval(context: Context, interval: PickupInterval?, itemState: Any?, otherDay: Boolean = false): String {
        val range = formatTimeRange(context, interval)
        if (range.isEmpty()) return range
        return formatDay(context, interval?.intervalStart) + " " + range
    }

    @JvmStatic
    fun formatPickupText(context: Context, interval: PickupInterval?, itemState: Any?, otherDay: Boolean): String =
        formatPickupInterval(context, interval, itemState, otherDay)

    @JvmStatic
    fun formatPickupSummary(context: Context, pickupInterval: PickupInterval?, itemState: Any?, preOrderPickupEndTime: Boolean): String =
        formatPickupInterval(context, pickupInterval, itemState, false)

    /** Today's and tomorrow's wording of the window: ("Today 18:30 - 19:00", "Tomorrow 18:30 - 19:00"). */
    @JvmStatic
    fun formatPickupTimes(context: Context, interval: PickupInterval): Pair<String, String> {
        val range = formatTimeRange(context, interval)
        return Pair(context.getString(R.string.today) + " " + range, context.getString(R.string.tomorrow) + " " + range)
    }

    /** "May 2024" for [month] 1-12. */
    @JvmStatic
    fun formatMonthYear(month: Int, year: Int): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(calendar.time)
    }

    /** A countdown as "HH:mm:ss" (or "mm:ss" under an hour). */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val total = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        return if (hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /** Whole days from now until [date]; [roundUp] counts a started day as one. */
    @JvmStatic
    fun daysUntil(date: Date, roundUp: Boolean): Long {
        val millis = date.time - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        return if (roundUp && millis % TimeUnit.DAYS.toMillis(1) > 0) days + 1 else days
    }

    @JvmStatic
    fun daysSince(date: Date): Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)

    /** The day the refund should arrive: [bankDays] after [refundedDate]. */
    @JvmStatic
    fun expectedBankDaysText(bankDays: Int, refundedDate: String?): String =
        parseDate(refundedDate)?.let { dateFormat.format(Date(it.time + TimeUnit.DAYS.toMillis(bankDays.toLong()))) } ?: ""

    @JvmStatic
    fun isCompleted(bankDays: Int, refundedDate: String?): Boolean = hasBankDaysPassed(bankDays, refundedDate)

    @JvmStatic
    fun hasBankDaysPassed(bankDays: Int?, refundedDate: String?): Boolean {
        val refunded = parseDate(refundedDate) ?: return false
        return System.currentTimeMillis() > refunded.time + TimeUnit.DAYS.toMillis((bankDays ?: 0).toLong())
    }

    /** No date given (null or blank). */
    @JvmStatic
    fun isDateMissing(value: String?): Boolean = value.isNullOrBlank()

    /** [millis] as a short time of day, with the short date before it when [withDate] is set. */
    @JvmStatic
    fun formatTimestamp(millis: Long, withDate: Boolean): CharSequence {
        val format = if (withDate) {
            java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
        } else {
            java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT)
        }
        return format.format(Date(millis))
    }
}
