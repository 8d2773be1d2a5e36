package remoteconfig

/** App-wide remote configuration the DI graph hands to the home and order view models. */
class RemoteConfig
