package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import app.di.MainApplication
import app.evdebex.AvailableWidgetInfo
import app.evdebex.EmptyWidgetInfo
import app.evdebex.ErrorWidgetInfo
import app.evdebex.FavouriteWidgetScheduler
import app.evdebex.WidgetImageTarget
import app.main.nav.DateFormatter
import coil.Coil
import coil.request.ImageRequest
import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The favourites widgets. Each update (placing one, WidgetUpdateWorker's hourly run, a changed
 * favourite) fetches the user's favourites and shows their stores with the bags left: the small
 * widget the first, the large one all. The first placed widget of a size starts its hourly run.
 */
open class FavouriteWidgetProvider(private val type: String, private val shown: Int) : AppWidgetProvider() {
    override fun onEnabled(context: Context) = scheduler(context).schedulePeriodicUpdate(type)

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            val info = scheduler(context).fetchWidgetData().fold(
                { if (it.items.isEmpty()) EmptyWidgetInfo else AvailableWidgetInfo(DateFormatter.currentTimestamp(), it.items) },
                { ErrorWidgetInfo },
            )
            val views = RemoteViews(context.packageName, R.layout.favourite_widget)
            views.setTextViewText(R.id.widget_text, when (info) {
                is AvailableWidgetInfo -> info.items.orEmpty().take(shown)
                    .joinToString("\n") { context.getString(R.string.favourite_widget_item, it.storeName, it.itemsAvailable) }
                EmptyWidgetInfo -> context.getString(R.string.favourite_widget_empty)
                else -> context.getString(R.string.favourite_widget_error)
            })
            // Only this size's widgets: an update broadcast may reach every widget receiver with the other size's ids.
            manager.updateAppWidget(ids.filter { it in manager.getAppWidgetIds(ComponentName(context, this@FavouriteWidgetProvider.javaClass)) }.toIntArray(), views)
            // The first store's logo is drawn in as it loads.
            (info as? AvailableWidgetInfo)?.items?.firstOrNull()?.logoUrl?.let {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(it)
                    .target(WidgetImageTarget(context, ComponentName(context, this@FavouriteWidgetProvider.javaClass), views, R.id.widget_logo)).build())
            }
            pending?.finish()
        }
    }

    private fun scheduler(context: Context) =
        (context.applicationContext as MainApplication).appModule.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler
}

class SmallFavouriteWidgetProvider : FavouriteWidgetProvider("smallWidget", 1)

class LargeFavouriteWidgetProvider : FavouriteWidgetProvider("largeWidget", Int.MAX_VALUE)
