package com.app.tgtg.services.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.settle
import start.SignedIn.signIn

/** The app's messaging service, as Firebase finds it: a new token reaches the backend, a message shows a notification that opens its link. */
@RunWith(HostRunner::class)
class PushMessageTest : JobTest() {
    @Test fun tokenIsSentAndMessageShown() {
        Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup()
        val app = RuntimeEnvironment.getApplication()
        // The intent is resolved within the app's own package, as Firebase resolves it. The !!
        // fails the test if no service declares it.
        val declared = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
        assertEquals(TGTGMessagingService::class.java.name, declared.serviceInfo.name)
        val service = Robolectric.buildService(TGTGMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The upload finishes asynchronously, so settle runs the main looper for up to 10 s until
        // the backend holds a token for that email.
        settle { backend.pushToken("anna@example.com") != null }
        assertEquals("push-token-1", backend.pushToken("anna@example.com"))

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Bags near you")
            .addData("body", "Corner Bakery has a bag").addData("deeplink", "https://links.example/item/1001/").build())
        // single() fails if the message posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Bags near you", shown.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent inside the notification's PendingIntent. Resolving it shows
        // which activity a tap would launch.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }
}
