package com.app.tgtg.favWidget

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.util2.AppUtils

/** The periodic favourites-widget refresh: asks the widgets of the scheduled type to update. */
class WidgetUpdateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        when (inputData.getString("type")) {
            "smallWidget" -> AppUtils.updateSmallFavouriteWidgets(applicationContext)
            "largeWidget" -> AppUtils.updateLargeFavouriteWidgets(applicationContext)
        }
        return Result.success()
    }
}
