package components

/** A holder of its component in the app's DI graph: generatedComponent() returns it. */
interface GeneratedComponentManager : dagger.hilt.internal.GeneratedComponentManager<Any>
