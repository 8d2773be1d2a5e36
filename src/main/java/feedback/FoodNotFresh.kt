package feedback

import android.app.Activity
import android.view.View
import com.app.tgtg.R
import com.google.android.material.snackbar.Snackbar

/** After a rating that reported food that was not fresh: thanks the user on the main screen's content. */
fun showFoodNotFreshMessage(activity: Activity, anchor: View) {
    Snackbar.make(anchor, activity.getString(R.string.food_not_fresh_thanks), Snackbar.LENGTH_LONG).show()
}
