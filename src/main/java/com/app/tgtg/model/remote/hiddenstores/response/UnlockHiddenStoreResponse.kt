/*
 * Same shape as the remove response: a nullable state string defaulting to null when absent.
 */
package com.app.tgtg.model.remote.hiddenstores.response

import kotlinx.serialization.Serializable

@Serializable
data class UnlockHiddenStoreResponse(var state: String? = null)
