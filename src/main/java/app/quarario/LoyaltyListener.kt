package app.quarario

import android.app.Activity

/**
 * What the loyalty card sheet acts on: the screen showing it, which its "got it" action leaves for
 * the main screen.
 */
class LoyaltyListener(val activity: Activity)
