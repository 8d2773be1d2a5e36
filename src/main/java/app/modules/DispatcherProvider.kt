package app.modules

/** The module instance AppModule keeps for each coroutine dispatcher binding. */
class DispatcherProvider
