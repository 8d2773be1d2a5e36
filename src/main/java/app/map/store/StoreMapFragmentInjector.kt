package app.map.store

/**
 * Marker the fragment component implements; the StoreMapFragment base casts its component to it on attach
 * before injecting, so it has no members of its own.
 */
interface StoreMapFragmentInjector
