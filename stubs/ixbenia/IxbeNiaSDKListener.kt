// Stand-in for the renamed bot-protection SDK's listener (co.ixbenia.sdk), not served: hears the
// SDK's errors by code and message.
package co.ixbenia.sdk

interface IxbeNiaSDKListener {
    fun onError(errorCode: Int, message: String)
}
