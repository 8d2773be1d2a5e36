package app.request

import app.compose.ComposeLambdaFactory
import app.image.Decoder2
import app.viewtarget.RequestParams

/**
 * Equality and hashing use only payload and options; transformer takes no part, so keys differing
 * only in it are equal.
 */
class RequestKey(val payload: Any?, val transformer: CacheStore, val options: Decoder2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey) return false
        // The same payload reference skips the field checks. Two RequestParams compare field by
        // field; any other payloads use their own equals.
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
     * Fields checked with !== match only when both hold the very same instance; an equal but
     * separate object makes the keys differ.
     */
    private fun RequestParams.comparisonEquals(other: RequestParams): Boolean {
        if (context != other.context) return false
        if (source != other.source) return false
        if (size != other.size) return false
        if (fallbackSize != other.fallbackSize) return false
        if (key != other.key) return false
        if (priority !== other.priority) return false
        if (colorSpace != other.colorSpace) return false
        if (transformations != other.transformations) return false
        if (memoryPolicy != other.memoryPolicy) return false
        if (allowHardware != other.allowHardware) return false
        if (allowConversion != other.allowConversion) return false
        if (useCache != other.useCache) return false
        if (crossfade != other.crossfade) return false
        if (dispatcher !== other.dispatcher) return false
        if (transition !== other.transition) return false
        if (errorHandler !== other.errorHandler) return false
        if (parameters != other.parameters) return false
        if (diskPolicy !== other.diskPolicy) return false
        if (memoryKey !== other.memoryKey) return false
        if (sizeResolver != other.sizeResolver) return false
        return true
    }

    /**
     * Must stay consistent with equals. With a null payload this is 31 * 0 + options.hashCode(),
     * so just options.hashCode().
     */
    override fun hashCode(): Int {
        var result = when (payload) {
            is RequestParams -> payload.comparisonHashCode()
            else -> payload?.hashCode() ?: 0
        }
        result = 31 * result + options.hashCode()
        return result
    }

    private fun RequestParams.comparisonHashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (fallbackSize?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        // The helper already multiplies its result by 31
        result = ComposeLambdaFactory.combineHash(transformations, 31 * result, 31)
        // No 31 * here, because combineHash already applied the multiplier.
        result += memoryPolicy.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowConversion.hashCode()
        result = 31 * result + useCache.hashCode()
        result = 31 * result + crossfade.hashCode()
        result = 31 * result + dispatcher.hashCode()
        result = 31 * result + transition.hashCode()
        result = 31 * result + errorHandler.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + diskPolicy.hashCode()
        result = 31 * result + memoryKey.hashCode()
        result = 31 * result + sizeResolver.cacheKey.hashCode()
        return result
    }
}
