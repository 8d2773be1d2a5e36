package app.push

import app.auth.AppRepository
import com.app.tgtg.services.notifications.TGTGMessagingService

// Markers the DI graph's components (app.di) implement: the injectors of the app's widget, push and
// service entry points.
interface PushRegistrar {
    /** Hands the push service its parts from the app's graph (AppModule is the graph). */
    fun injectTGTGMessagingService(service: TGTGMessagingService) {
        val module = this as app.di.AppModule
        service.appRepository = module.appRepositoryProvider.get() as AppRepository
        service.localNotificationManager = module.localNotificationManagerProvider.get() as LocalNotificationManager
    }
}
