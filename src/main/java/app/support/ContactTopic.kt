package app.support

/** What a support request about an order is about, within its reason. */
enum class ContactTopic {
    MISSED_COLLECTION_CONTACT_AGAIN,
}
