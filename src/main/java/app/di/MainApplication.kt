package app.di

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.AppStartRepository
import app.modules.DispatcherProvider
import app.wrappers.ApiClientFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's Application: builds the DI graph (AppModule) that the activities and fragments take
 * their components from, and runs the app-start routine on each start of the app.
 */
class MainApplication : Application(), GeneratedComponentManager<Any> {
    val appModule: AppModule by lazy {
        AppModule(
            t.r_2(this),
            DispatcherProvider(),
            DispatcherProvider(),
            DispatcherProvider(),
            DispatcherProvider(),
            ApiClientFactory(),
        )
    }

    override fun generatedComponent(): Any = appModule

    override fun onCreate() {
        super.onCreate()
        val appStartRepository = appModule.appStartRepositoryProvider.get() as AppStartRepository
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStartObserver(this, appStartRepository))
    }
}
