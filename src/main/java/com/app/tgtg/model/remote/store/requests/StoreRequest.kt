/*
 * Request data holding one optional origin coordinate.
 */
package com.app.tgtg.model.remote.store.requests

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

/**
 * With default Json settings, a null origin is left out.
 */
@Serializable
class StoreRequest(
    var origin: LatLngInfo? = null
)
