package app.manufacturer

// Markers the DI graph's components (app.di) implement, one per injected screen; the injectable
// bases cast the component to them before filling the screen's fields.
interface CheckoutViewModel
interface ManufacturerComponent
