package app.transitions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

/** The start options of an activity that enters with [enterAnim] while the current one leaves with [exitAnim]. */
fun makeCustomAnimation(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
    ActivityOptionsCompat.makeCustomAnimation(context, enterAnim, exitAnim).toBundle()

/** The same options, for an activity starting the next one. */
fun Activity.makeCustomAnimation(enterAnim: Int, exitAnim: Int): Bundle? = makeCustomAnimation(this, enterAnim, exitAnim)
