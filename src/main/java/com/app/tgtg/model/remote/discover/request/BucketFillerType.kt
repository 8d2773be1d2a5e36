package com.app.tgtg.model.remote.discover.request

import kotlinx.serialization.Serializable

/** Which bucket a single-bucket request asks for, by the name the server gives it ("Favorites"). */
@Serializable
@JvmInline
value class BucketFillerType(val type: String)
