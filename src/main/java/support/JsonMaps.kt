package support

import com.amplitude.core.utilities.toMapObj
import org.json.JSONObject

/** A JSON object as a map, nested objects and arrays converted too (analytics-core's JSONObject.toMapObj). */
fun jsonObjectToMap(jsonObject: JSONObject): Map<String, Any?> = jsonObject.toMapObj()
