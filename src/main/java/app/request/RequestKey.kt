/*
 * Serves as an equality key for a request: two keys match when their payloads and options match.
 * The transformer is left out of both equals and hashCode. RequestParams payloads are compared and
 * hashed field by field through private helpers rather than through their own equals. Any other
 * payload uses its own equals and hashCode. Both helpers cover the same twenty fields, so equal
 * keys also hash alike.
 */
package app.request

import app.compose.ComposeLambdaFactory
import app.image.Decoder2
import app.viewtarget.RequestParams

class RequestKey(val payload: Any?, val transformer: CacheStore, val options: Decoder2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey) return false
        // Identical payload references, including two nulls, skip the field checks. Only a pair
        // where both payloads are RequestParams takes the field-wise path, and a mixed pair falls
        // back to the payload's own equals.
        if (payload !== other.payload) {
            if (payload is RequestParams && other.payload is RequestParams) {
                if (!payload.comparisonEquals(other.payload)) return false
            } else if (payload != other.payload) {
                return false
            }
        }
        if (options != other.options) return false

        return true
    }

    /**
     * bitmapConfig, the three cache policies, scale and precision are compared by identity (!==),
     * and every other field by structural equality. Two distinct but equal instances of an
     * identity-compared field therefore make the keys differ.
     */
    private fun RequestParams.comparisonEquals(other: RequestParams): Boolean {
        if (context != other.context) return false
        if (data != other.data) return false
        if (placeholderMemoryCacheKey != other.placeholderMemoryCacheKey) return false
        if (memoryCacheKey != other.memoryCacheKey) return false
        if (diskCacheKey != other.diskCacheKey) return false
        if (bitmapConfig !== other.bitmapConfig) return false
        if (colorSpace != other.colorSpace) return false
        if (transformations != other.transformations) return false
        if (headers != other.headers) return false
        if (allowConversionToBitmap != other.allowConversionToBitmap) return false
        if (allowHardware != other.allowHardware) return false
        if (allowRgb565 != other.allowRgb565) return false
        if (premultipliedAlpha != other.premultipliedAlpha) return false
        if (memoryCachePolicy !== other.memoryCachePolicy) return false
        if (diskCachePolicy !== other.diskCachePolicy) return false
        if (networkCachePolicy !== other.networkCachePolicy) return false
        if (sizeResolver != other.sizeResolver) return false
        if (scale !== other.scale) return false
        if (precision !== other.precision) return false
        if (parameters != other.parameters) return false
        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, so that key's hash is 31 * 0 + options.hashCode(), which is
        // just the options hash.
        var result = when (payload) {
            is RequestParams -> payload.comparisonHashCode()
            else -> payload?.hashCode() ?: 0
        }
        result = 31 * result + options.hashCode()
        return result
    }

    private fun RequestParams.comparisonHashCode(): Int {
        // Each field is folded in as 31 * result + hash, and the nullable cache keys and
        // colorSpace count as 0 when absent. Overflow wraps around as in ordinary Int arithmetic.
        var result = context.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (placeholderMemoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        // The helper already multiplies its result by 31
        result = ComposeLambdaFactory.combineHash(transformations, 31 * result, 31)
        result += headers.hashCode()
        result = 31 * result + allowConversionToBitmap.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // parameters closes the chain, just as it is the last check in comparisonEquals. A field
        // added to one helper has to be added to the other as well, or equal keys could hash
        // differently.
        result = 31 * result + parameters.hashCode()
        return result
    }
}
