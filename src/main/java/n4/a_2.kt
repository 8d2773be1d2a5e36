// Stands for com.amplitude.core.events.BaseEvent (analytics-core) under the shrunk field names
// that the stored-event parser sets; each property is the real event's field.
package n4

import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.IngestionMetadata
import com.amplitude.core.events.Plan

/**
 * No state of its own: each property is a get/set pair over an inherited BaseEvent field, so a
 * value written through a short name reads back through the real name and the other way round.
 */
open class a_2 : BaseEvent() {
    /**
     * Every uppercase property gets an explicit Upper accessor name; for all of them except J, a
     * lowercase property exists whose default getter and setter would have the same JVM names. L
     * is the only non-null one, so eventType can't be set to null.
     */
    @get:JvmName("getLUpper") @set:JvmName("setLUpper")
    var L: String get() = eventType; set(value) { eventType = value }
    /**
     * User and device identifiers are nullable, and writing null leaves that field unset on the
     * event.
     */
    var a: String? get() = userId; set(value) { userId = value }
    var b: String? get() = deviceId; set(value) { deviceId = value }
    /**
     * c, d and e pass the Long timestamp, event id and session id with no unit conversion; a null
     * leaves the event without that value.
     */
    var c: Long? get() = timestamp; set(value) { timestamp = value }
    var d: Long? get() = eventId; set(value) { eventId = value }
    var e: Long? get() = sessionId; set(value) { sessionId = value }
    var f: String? get() = insertId; set(value) { insertId = value }
    var g: Double? get() = locationLat; set(value) { locationLat = value }
    var h: Double? get() = locationLng; set(value) { locationLng = value }
    /**
     * i through p carry app and device details as strings; no property is named j, so the
     * lowercase run skips from i to k.
     */
    var i: String? get() = appVersion; set(value) { appVersion = value }
    var k: String? get() = platform; set(value) { platform = value }
    var l: String? get() = osName; set(value) { osName = value }
    var m: String? get() = osVersion; set(value) { osVersion = value }
    var n: String? get() = deviceBrand; set(value) { deviceBrand = value }
    var o: String? get() = deviceManufacturer; set(value) { deviceManufacturer = value }
    var p: String? get() = deviceModel; set(value) { deviceModel = value }
    var q: String? get() = carrier; set(value) { carrier = value }
    var r: String? get() = country; set(value) { country = value }
    var s: String? get() = region; set(value) { region = value }
    var t: String? get() = city; set(value) { city = value }
    var u: String? get() = dma; set(value) { dma = value }
    var v: String? get() = idfa; set(value) { idfa = value }
    var w: String? get() = idfv; set(value) { idfv = value }
    var x: String? get() = adid; set(value) { adid = value }
    var y: String? get() = appSetId; set(value) { appSetId = value }
    var z: String? get() = androidId; set(value) { androidId = value }
    @get:JvmName("getAUpper") @set:JvmName("setAUpper")
    var A: String? get() = language; set(value) { language = value }
    @get:JvmName("getBUpper") @set:JvmName("setBUpper")
    var B: String? get() = library; set(value) { library = value }
    @get:JvmName("getCUpper") @set:JvmName("setCUpper")
    var C: String? get() = ip; set(value) { ip = value }
    /**
     * D and E hold the library's own Plan and IngestionMetadata objects, not strings, so the
     * parser must build those types before setting them.
     */
    @get:JvmName("getDUpper") @set:JvmName("setDUpper")
    var D: Plan? get() = plan; set(value) { plan = value }
    @get:JvmName("getEUpper") @set:JvmName("setEUpper")
    var E: IngestionMetadata? get() = ingestionMetadata; set(value) { ingestionMetadata = value }
    /**
     * F, G and H are the revenue fields: revenue and price as Double, quantity as Int.
     */
    @get:JvmName("getFUpper") @set:JvmName("setFUpper")
    var F: Double? get() = revenue; set(value) { revenue = value }
    @get:JvmName("getGUpper") @set:JvmName("setGUpper")
    var G: Double? get() = price; set(value) { price = value }
    @get:JvmName("getHUpper") @set:JvmName("setHUpper")
    var H: Int? get() = quantity; set(value) { quantity = value }
    @get:JvmName("getIUpper") @set:JvmName("setIUpper")
    var I: String? get() = productId; set(value) { productId = value }
    @get:JvmName("getJUpper") @set:JvmName("setJUpper")
    var J: String? get() = revenueType; set(value) { revenueType = value }
    @get:JvmName("getKUpper") @set:JvmName("setKUpper")
    var K: String? get() = partnerId; set(value) { partnerId = value }
    /**
     * M to P are the four property maps; each reads and writes the event's map reference directly,
     * with no merging of entries.
     */
    @get:JvmName("getMUpper") @set:JvmName("setMUpper")
    var M: MutableMap<String, Any?>? get() = eventProperties; set(value) { eventProperties = value }
    @get:JvmName("getNUpper") @set:JvmName("setNUpper")
    var N: MutableMap<String, Any?>? get() = userProperties; set(value) { userProperties = value }
    @get:JvmName("getOUpper") @set:JvmName("setOUpper")
    var O: MutableMap<String, Any?>? get() = groups; set(value) { groups = value }
    @get:JvmName("getPUpper") @set:JvmName("setPUpper")
    var P: MutableMap<String, Any?>? get() = groupProperties; set(value) { groupProperties = value }
}
