/*
 * Serializable response body with one optional state string, left null when the payload omits it.
 */
package com.app.tgtg.model.remote.hiddenstores.response

import kotlinx.serialization.Serializable

@Serializable
data class RemoveHiddenStoreResponse(var state: String? = null)
