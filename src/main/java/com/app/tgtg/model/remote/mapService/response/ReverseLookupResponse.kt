/*
 * Holds one decoded name, which stays null when the field is absent.
 */
package com.app.tgtg.model.remote.mapService.response

import kotlinx.serialization.Serializable

@Serializable
data class ReverseLookupResponse(var name: String? = null)
