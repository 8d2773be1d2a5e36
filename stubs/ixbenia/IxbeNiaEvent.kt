// Stand-in for the renamed bot-protection SDK's event (co.ixbenia.sdk), not served: an event the
// app reports, written as one JSON object.
package co.ixbenia.sdk

import org.json.JSONObject

class IxbeNiaEvent(val type: Int, val message: String?, val source: String?) {
    fun customJsonString(): String =
        JSONObject().put("id", type).put("message", message.orEmpty()).put("source", source.orEmpty()).toString()
}
