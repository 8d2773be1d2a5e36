package app.browsebuckets

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.badges.InjectableActivity

/**
 * Fills an InjectableActivity's fields from the DI graph as soon as it has a context (before
 * onCreate). The variant number only tells the registering activities apart.
 */
class ContextListener(private val activity: InjectableActivity, private val variant: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
