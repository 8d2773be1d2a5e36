package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.SearchFilter
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Build pickup intervals.
 *
 * Creates pickup intervals according to collectionDays and collectionTime and returns them as a list,
 * or null when neither a pickup time nor collection days are set.
 *
 * For example: If collectionDays is set to TOMORROW and collectionTime is set to 5PM to 9PM, the
 * method will calculate the time and date where the interval is set to tomorrow 5PM to 9PM.
 *
 */
fun getPickupIntervals(filters: SearchFilter): ArrayList<PickupInterval>? {
    // Null only when neither is set; days with neither TODAY nor TOMORROW give an empty list.
    if (!filters.isPickupTimeSet() && filters.collectionDays.isEmpty()) return null
    val pickupIntervals = ArrayList<PickupInterval>()
    val startTimeLong = getTime(filters.collectionTimes.rawStartTime)
    val endTimeLong = getTime(filters.collectionTimes.rawEndTime)
    val collectionDays = filters.collectionDays
    if (collectionDays.contains(CollectionDayModel.TODAY) && collectionDays
            .contains(CollectionDayModel.TOMORROW)
    ) {
        pickupIntervals.add(PickupInterval(startTimeLong.time, endTimeLong.time))

        // Calendar.time returns a new Date each call, so shifting afterwards leaves the first
        // interval unchanged.
        startTimeLong.add(Calendar.DATE, 1)
        endTimeLong.add(Calendar.DATE, 1)
        pickupIntervals.add(PickupInterval(startTimeLong.time, endTimeLong.time))
    } else if (collectionDays.contains(CollectionDayModel.TODAY)) {
        pickupIntervals.add(PickupInterval(startTimeLong.time, endTimeLong.time))
    } else if (collectionDays.contains(CollectionDayModel.TOMORROW)) {
        startTimeLong.add(Calendar.DATE, 1)
        endTimeLong.add(Calendar.DATE, 1)
        pickupIntervals.add(PickupInterval(startTimeLong.time, endTimeLong.time))
    } else if (filters.isPickupTimeSet()) {
        pickupIntervals.add(PickupInterval(startTimeLong.time, endTimeLong.time))
        startTimeLong.add(Calendar.DATE, 1)
        endTimeLong.add(Calendar.DATE, 1)
        pickupIntervals.add(PickupInterval(startTimeLong.time, endTimeLong.time))
    }

    return pickupIntervals
}

/**
 * rawTime is hours of today; any fraction becomes 30 minutes, e.g. 17.5 and 17.25 both give 17:30.
 * Milliseconds stay as now.
 */
private fun getTime(rawTime: Float): Calendar {
    val cal = Calendar.getInstance()
    cal.timeZone = TimeZone.getDefault() // Use the phone's local time zone.
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.HOUR_OF_DAY, rawTime.toInt())
    cal.set(Calendar.MINUTE, if (rawTime % 1 != 0f) 30 else 0)
    return cal
}
