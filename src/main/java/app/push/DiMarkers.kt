package app.push

// Markers the DI graph's components (app.di) implement: the injectors of the app's widget, push and
// service entry points.
interface PushRegistrar
