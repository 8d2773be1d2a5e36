package support

import org.json.JSONArray
import org.json.JSONObject

/** A JSON object as a map: nested objects become maps, arrays lists, and JSON null null. */
fun jsonObjectToMap(jsonObject: JSONObject): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (key in jsonObject.keys()) {
        map[key] = jsonValue(jsonObject.get(key))
    }
    return map
}

private fun jsonValue(value: Any?): Any? = when (value) {
    JSONObject.NULL -> null
    is JSONObject -> jsonObjectToMap(value)
    is JSONArray -> (0 until value.length()).map { jsonValue(value.get(it)) }
    else -> value
}
