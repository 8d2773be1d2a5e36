package app.ixbenia.config

import co.ixbenia.sdk.IxbeNiaEvent

/** What a bot-protection request reports: the client's ids and key, the request and its events. */
class IxbeNiaConfig(
    @JvmField val cid: String?,
    @JvmField val clientKey: String?,
    @JvmField val versionCode: String?,
    @JvmField val requestUrl: String?,
    @JvmField val userAgent: String?,
    @JvmField val events: List<IxbeNiaEvent>?,
)
