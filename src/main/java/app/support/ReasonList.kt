package app.support

/** The reasons a contact form offers, by who writes. */
enum class ReasonList(val types: Array<ReasonType>) {
    CONSUMER(ReasonType.entries.toTypedArray()),
}
