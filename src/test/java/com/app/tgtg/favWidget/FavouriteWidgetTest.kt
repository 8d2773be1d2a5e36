package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import app.api.ApiService
import app.di.MainApplication
import app.ui.util2.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.pass
import start.SignedIn.settle
import start.SignedIn.signIn

/** The small favourites widget, placed from the launcher's list, shows the first favourite store's bags left, and starts the hourly worker that refreshes it (the small size only, beside a large one). */
@RunWith(HostRunner::class)
class FavouriteWidgetTest : JobTest() {
    @Test fun widgetShowsFavouritesAndStartsItsHourlyRun() {
        Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val api = app.appModule.apiServiceProvider.get() as ApiService
        runBlocking { api.setFavorite("1003", SetFavoriteRequest(true)) }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The launcher lists the manifest's widget receivers.
        app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
            .forEach { widgets.addInstalledProvider(AppWidgetProviderInfo().apply { provider = ComponentName(app, it.activityInfo.name) }) }
        val id = widgets.createWidget(SmallFavouriteWidgetProvider::class.java, R.layout.favourite_widget)
        fun shown() = widgets.getViewFor(id).findViewById<TextView>(R.id.widget_text).text.toString()
        settle { shown().isNotEmpty() }
        assertEquals("Green Grocer: 3 left", shown())

        // Placing the first widget of a size starts its hourly update run.
        val runs = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("smallWidget").get()
        assertEquals(listOf(true), runs.map { it.periodicityInfo?.repeatIntervalMillis == 3_600_000L })

        // With two favourites and a large widget beside it, the small one's hourly refresh still shows one store, the large one more.
        runBlocking { api.setFavorite("1001", SetFavoriteRequest(true)) }
        val large = widgets.createWidget(LargeFavouriteWidgetProvider::class.java, R.layout.favourite_widget)
        fun lines() = listOf(id, large).map { widgets.getViewFor(it).findViewById<TextView>(R.id.widget_text).text.lines().size }
        settle { lines()[1] > 1 }
        AppUtils.updateSmallFavouriteWidgets(app)
        pass(3000)
        assertEquals(listOf(1, true), lines().let { listOf(it[0], it[1] > 1) })
    }
}
