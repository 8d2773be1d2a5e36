package transitions

import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.app.tgtg.R

/**
 * The options bundles activities start with: a given enter and exit animation, by default the new
 * screen sliding in from the right over the old one sliding out to the left.
 */
object ActivityTransitions {
    @JvmStatic
    @JvmOverloads
    fun optionsBundle(
        context: Context,
        enterAnim: Int = R.anim.slide_in_from_right,
        exitAnim: Int = R.anim.slide_out_to_left,
    ): Bundle? = ActivityOptionsCompat.makeCustomAnimation(context, enterAnim, exitAnim).toBundle()

    @JvmStatic
    fun customAnimation(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = optionsBundle(context, enterAnim, exitAnim)

    @JvmStatic
    fun customAnimationBundle(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = optionsBundle(context, enterAnim, exitAnim)

    @JvmStatic
    fun defaultOptions(context: Context): Bundle? = optionsBundle(context)

    @JvmStatic
    fun transitionOptions(context: Context): Bundle? = optionsBundle(context)
}
