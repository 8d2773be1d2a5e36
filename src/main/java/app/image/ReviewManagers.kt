// Stands for Play's ReviewManagerFactory.create(context) under the name the main screen's lazy
// provider calls: the in-app review manager (review.RatingManager) of this context.
package app.image

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import review.RatingManager

fun createImageLoader(context: Context): RatingManager = RatingManager(ReviewManagerFactory.create(context))
