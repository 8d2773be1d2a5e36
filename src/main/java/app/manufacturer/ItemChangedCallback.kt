package app.manufacturer

// The host of the manufacturer's item list (ManufacturerFragment): the list's view holders carry
// it and hand it to their binders and click handlers.
interface ItemChangedCallback : app.listing.AdapterCallback
