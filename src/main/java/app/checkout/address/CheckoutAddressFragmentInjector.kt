package app.checkout.address

/**
 * Marker the fragment component implements; the XmlCheckoutAddressFragment base casts its component to it on attach
 * before injecting, so it has no members of its own.
 */
interface CheckoutAddressFragmentInjector
