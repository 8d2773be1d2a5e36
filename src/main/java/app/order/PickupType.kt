package app.order

/**
 * A pickup type of an [OrderEntry], parcelled by its name (DeepLinkCreator case 11).
 * Nothing in the app names a type yet, so no constants are listed.
 */
enum class PickupType
