/*
 * An image-load target that puts each image it receives into the widget's RemoteViews. The
 * placeholder at start, the error image and the final result all take the same path, so the widget
 * is redrawn at each stage.
 */
package app.evdebex

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import app.image.ImageTarget
import com.google.android.material.timepicker.a_2

/**
 * A target for loading images into a widget.
 */
class WidgetImageTarget(
    private val context: Context,
    private val componentName: ComponentName,
    private val remoteViews: RemoteViews,
    private val widgetId: Int
) : ImageTarget {

    override fun onStart(drawable: Drawable?) {
        updateWidget(drawable)
    }

    override fun onError(drawable: Drawable?) {
        updateWidget(drawable)
    }

    override fun onSuccess(result: Drawable) {
        updateWidget(result)
    }

    /**
     * Passes a non-null drawable through a_2.e0; null stays null. The update goes through the
     * ComponentName, so it reaches every widget of that provider.
     */
    private fun updateWidget(drawable: Drawable?) {
        val bitmap = drawable?.let { a_2.e0(it) }
        remoteViews.setImageViewBitmap(widgetId, bitmap)
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }
}
