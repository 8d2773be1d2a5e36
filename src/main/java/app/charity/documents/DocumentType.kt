package app.charity.documents

/**
 * A document of a charity order that the app downloads and opens; each kind is kept in its own
 * folder of the app's external files.
 */
enum class DocumentType(val directory: String) {
    PICKUP_DOCUMENT("PickupDocuments"),
    MANIFEST("Manifests"),
}

/** The same document kind under the name the documents screen and download code use. */
typealias ItemDisplayType = DocumentType
