package app.main.prompts

import app.data.impact.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The after-sign-in prompts' state, as read from the app-state preferences. */
class AppPrefs(
    /** The after-sign-in pop-up's counter. */
    val count: AfterAuthPopUpCounter,
    /** Whether the video pop-up still waits to be shown; the other prompts wait for it. */
    val videoPopUp: Boolean,
    /** A "create shopping list" link opened before sign-in, kept to be opened after it; blank when none. */
    val createShoppingListFromMobileDeepLinkUrl: String,
)

/** The launches counted since sign-in; the prompts that wait for sign-in may show from the first. */
class AfterAuthPopUpCounter(val launches: Int) {
    val isValidAferAuthPopUpCounter: Boolean
        get() = launches > 0
}

/** Reads and clears [AppPrefs] in the app-state preferences. */
class AppPrefsStore {
    /** The current state; [refresh] drops the cached user id first, so a new sign-in is seen. */
    suspend fun value(refresh: Boolean): AppPrefs = withContext(Dispatchers.IO) {
        if (refresh) AppPreferences.refreshSettings()
        val prefs = AppPreferences.appsettings
        AppPrefs(
            AfterAuthPopUpCounter(prefs.getInt(key(COUNTER), 0)),
            prefs.getBoolean(key(VIDEO_POP_UP), false),
            prefs.getString(key(SHOPPING_LIST_URL), "")!!,
        )
    }

    fun clearShoppingListUrl() {
        AppPreferences.appsettings.edit().remove(key(SHOPPING_LIST_URL)).apply()
    }

    private fun key(name: String) = "${AppPreferences.getUserId()}_$name"

    private companion object {
        const val COUNTER = "afterAuthPopUpCounter"
        const val VIDEO_POP_UP = "videoPopUp"
        const val SHOPPING_LIST_URL = "createShoppingListFromMobileDeepLinkUrl"
    }
}
