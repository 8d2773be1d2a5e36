package qd

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Stands for retrofit2.converter.kotlinx.serialization's Factory(contentType, Serializer): the
 * JSON converter of the served converter-kotlinx-serialization, built by its public asConverterFactory.
 */
fun b_2(contentType: MediaType, serializer: d_2): Converter.Factory = serializer.format.asConverterFactory(contentType)

/** Stands for that library's Serializer.FromString(format). */
class d_2(val format: StringFormat)
