/*
 * Extension setters that the settings callbacks use to write single flags on the push settings and
 * on their daily reminder's weekdays; each setter assigns its argument straight to the matching
 * property, with no other effect.
 */
package app.notifications

import com.app.tgtg.model.remote.DailyReminder
import com.app.tgtg.model.remote.PushNotificationsSettings

// The setter forms the settings callbacks call on the push settings and their daily reminder days.

fun PushNotificationsSettings.setAnnouncements(enabled: Boolean) { announcements = enabled }

fun PushNotificationsSettings.setTransactional(enabled: Boolean) { transactional = enabled }

fun PushNotificationsSettings.setSupplyAlerts(enabled: Boolean) { supplyAlerts = enabled }

/**
 * Returns the reminder as stored, which may be null, so a caller needs it non-null before calling
 * the day setters below.
 */
fun PushNotificationsSettings.getDailyReminder(): DailyReminder? = dailyReminder

fun DailyReminder.setMonday(checked: Boolean) { monday = checked }

fun DailyReminder.setTuesday(checked: Boolean) { tuesday = checked }

fun DailyReminder.setWednesday(checked: Boolean) { wednesday = checked }

fun DailyReminder.setThursday(checked: Boolean) { thursday = checked }

fun DailyReminder.setFriday(checked: Boolean) { friday = checked }

fun DailyReminder.setSaturday(checked: Boolean) { saturday = checked }

fun DailyReminder.setSunday(checked: Boolean) { sunday = checked }
