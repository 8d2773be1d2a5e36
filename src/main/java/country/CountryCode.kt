package country

/** Country codes the manufacturer item screen names. */
enum class CountryCode { DK }
