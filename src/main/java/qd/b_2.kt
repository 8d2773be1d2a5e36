// Stands for retrofit2.converter.kotlinx.serialization's Factory(contentType, serializer), built by
// the public KotlinSerializationConverterFactory.create(format, contentType).
package qd

import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Suppress("FunctionName")
fun b_2(contentType: MediaType, serializer: d_2): Converter.Factory = serializer.format.asConverterFactory(contentType)
