/*
 * Starts its own backend from a copy of the seed file that has an on_app_open url added to
 * app_settings. It then launches SplashActivity and collects each activity it starts until one
 * targets ServerMessageActivity. That intent's MESSAGE_URL extra must be the seeded url.
 */
package com.app.tgtg.activities

import android.content.Intent
import com.app.tgtg.activities.login.SplashActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn.settle
import stubs.backend.StubBackend

/** A message the backend's app-start answer carries (seed app_settings on_app_open) opens the server message screen on its page. */
@RunWith(HostRunner::class)
class ServerMessageTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() {
            val seed = File.createTempFile("seed", ".json").apply {
                // This is a plain text replace on the opening of the app_settings object. If the
                // seed lacks that exact string, spacing included, nothing is inserted.
                writeText(File("stubs/backend/seed.json").readText().replace("\"app_settings\": {", "\"app_settings\": {\"on_app_open\": \"http://127.0.0.1/message\", "))
            }
            backend = StubBackend(seedPath = seed.path).start()
            // Points app.api.url at the backend just started, before the test builds any activity.
            System.setProperty("app.api.url", backend.url)
        }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun appStartShowsTheMessage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val started = mutableListOf<Intent>()
        // nextStartedActivity gives null once the queue is empty, which ends generateSequence.
        // Each poll drains the queue into started, so intents seen on earlier polls are kept.
        settle { started += generateSequence { shadowOf(splash).nextStartedActivity }; started.any { it.component?.className == ServerMessageActivity::class.java.name } }
        val message = started.first { it.component?.className == ServerMessageActivity::class.java.name }
        assertEquals("http://127.0.0.1/message", message.getStringExtra("MESSAGE_URL"))
    }
}
