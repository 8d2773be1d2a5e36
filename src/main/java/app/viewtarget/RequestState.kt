package app.viewtarget

/** The handle of a view's current request (Coil's ViewTargetDisposable); a new one per request. */
internal class RequestState
