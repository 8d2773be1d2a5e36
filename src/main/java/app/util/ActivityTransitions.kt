package app.util

import android.content.Context
import android.os.Bundle

/** The options that start an activity with these enter and exit animations. */
fun customAnimationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
    CoroutineLauncher.animationOptions(context, enterAnim, exitAnim)
