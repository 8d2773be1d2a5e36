package app.main.nav

import android.app.Activity
import android.content.Intent
import app.quarario.QuaraRioPopup
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.local.SearchFilter
import app.util.CoroutineLauncher.animationOptions as getActivityEnterExitAnim

class MainActivityNavigator(
    private val activity: Activity,
    var destination: BadgeDestinationType? = BadgeDestinationType.DEFAULT,
    var action: DiscoverAction? = DiscoverAction.NONE,
    private val filter: SearchFilter? = null,
    private val token: String? = null,
    var useAnimation: Boolean = true,
    private val shouldLookForUpdate: Boolean = false,
) {

    /**
     * Every option keeps its default, so only the activity has to be supplied.
     */
    constructor(
        activity: Activity,
    ) : this(activity, BadgeDestinationType.DEFAULT)

    var clearTask = false
    private val newTask = false
    private val myStoreUrl: String? = null
    var orderId: String? = null
    var fromWidget: Boolean? = null
    var toDeliveryFrom: String? = null
    var popupFromOrder: QuaraRioPopup = QuaraRioPopup.NONE
    var enterAnim: Int = R.anim.slide_in_right
    var exitAnim: Int = R.anim.slide_out_left

    /** The callers' name for [start]. */
    fun navigate() = start()

    fun start() {
        // Null fields are still put as extras. ID is wrapped in OrderId only when orderId is set.
        val intent = Intent(activity, MainActivity::class.java)
            .putExtra("DESTINATION", destination)
            .putExtra("ACTION", action)
            .putExtra("FILTER", filter)
            .putExtra("TOKEN", token)
            .putExtra("FROM_WIDGET", fromWidget)
            .putExtra("TO_DELIVERY_FROM", toDeliveryFrom)
            .putExtra("ID", orderId?.let { OrderId(it) })
            .putExtra("SHOULD_LOOK_FOR_UPDATE", shouldLookForUpdate)
            .putExtra("MYSTORE_URL", myStoreUrl)
            .putExtra("FROM_ONBOARDING", fromOnboarding)
            .putExtra("OPEN_DISCOVER_SCREEN", openDiscoverScreen)
        if (newTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The extra is added only for a real popup, so it is absent for NONE.
        if (popupFromOrder != QuaraRioPopup.NONE) {
            intent.putExtra("popupFromOrder", popupFromOrder)
        }

        // The enter and exit animations default to a slide in from the right and out to the left.
        if (useAnimation) {
            activity.startActivity(
                intent,
                getActivityEnterExitAnim(activity, enterAnim, exitAnim),
            )
        } else {
            activity.startActivity(intent)
        }

        // The current activity always closes after the start. finishAffinity also closes the
        // activities below it in the task, while finish closes only this one.
        if (clearTask) activity.finishAffinity() else activity.finish()
    }

    /** Set when the main screen opens at the end of onboarding. */
    var fromOnboarding = false

    /** Cleared when the main screen should open on its last tab rather than Discover. */
    var openDiscoverScreen = true

    /** The callers' name for [openDiscoverScreen]: cleared, the main screen is not reloaded on Discover. */
    var reload: Boolean
        get() = openDiscoverScreen
        set(value) { openDiscoverScreen = value }

    /** The callers' name for [clearTask]: set, only the main screen is left in the task. */
    var clearTop: Boolean
        get() = clearTask
        set(value) { clearTask = value }
}
