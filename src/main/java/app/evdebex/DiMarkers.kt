package app.evdebex

// Markers the DI graph's components (app.di) implement: the injectors of the app's widget, push and
// service entry points.
interface EvdeBexSource
interface EvdeBexListener
