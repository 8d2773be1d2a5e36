package app.providers

import app.di.AppModule
import app.di.ServiceProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Builds AppModule's shared bindings: the ServiceProvider for a key, wrapped so it is built once
 * and then reused (the app-wide singletons, e.g. one DataStore per file).
 */
object ComposeLambdaFactory {
    @JvmStatic
    fun create(module: AppModule, key: Int): Provider<Any> = DoubleCheck.provider(ServiceProvider(module, key))
}
