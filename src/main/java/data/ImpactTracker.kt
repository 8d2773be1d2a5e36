package data

/** App-wide impact tracker the DI graph hands to the analytics and consent view models. */
class ImpactTracker
