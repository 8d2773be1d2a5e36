package Uc

import kotlinx.serialization.json.JsonBuilder

/** Stands for kotlinx-serialization's JsonBuilder (the receiver of Json { }). */
typealias h_2 = JsonBuilder

/** Stands for JsonBuilder.explicitNulls. */
var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) { explicitNulls = value }

/** Stands for JsonBuilder.ignoreUnknownKeys. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

/** Stands for JsonBuilder.serializersModule. */
var JsonBuilder.p: kotlinx.serialization.modules.SerializersModule
    get() = serializersModule
    set(value) { serializersModule = value }
