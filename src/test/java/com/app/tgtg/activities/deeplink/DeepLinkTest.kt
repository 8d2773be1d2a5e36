package com.app.tgtg.activities.deeplink

import android.content.Intent
import android.net.Uri
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn.open
import start.SignedIn.pickLocation
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** A shared item link (as the item screen shares it) opens the app at that item for a signed-in user, and after sign-in for a signed-out one. */
@RunWith(HostRunner::class)
class DeepLinkTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun itemLinkOpensItem() {
        Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup()
        pickLocation()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/item/1001/")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, target)
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        settle { shadowOf(link).peekNextStartedActivity() != null }
        val splash = open(link)
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        val item = open(splash) as ItemViewActivity
        settle { item.binding.btnPositive.isShown }
        val texts = shownTexts(item.window.decorView)
        assertTrue(texts.toString(), "Bread bag" in texts && "Corner Bakery" in texts && "Reserve" in texts)
    }

    @Test fun linkOpenedSignedOutOpensAfterSignIn() {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/item/1001/"))
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        settle { shadowOf(link).peekNextStartedActivity() != null }
        val splash = open(link)
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        pickLocation()
        val next = Robolectric.buildActivity(SplashActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        settle { shadowOf(next).peekNextStartedActivity() != null }
        val item = open(next) as ItemViewActivity
        settle { item.binding.btnPositive.isShown }
        assertTrue("Bread bag" in shownTexts(item.window.decorView))
    }
}
