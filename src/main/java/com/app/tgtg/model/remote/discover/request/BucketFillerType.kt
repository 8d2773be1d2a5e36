package com.app.tgtg.model.remote.discover.request

import kotlinx.serialization.Serializable

@Serializable
enum class BucketFillerType {
    DEFAULT,
}
