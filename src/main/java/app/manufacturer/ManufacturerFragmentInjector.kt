package app.manufacturer

/**
 * Marker the fragment component implements; the ManufacturerFragment base casts its component to it on attach
 * before injecting, so it has no members of its own.
 */
interface ManufacturerFragmentInjector
