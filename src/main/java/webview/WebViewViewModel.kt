package webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.impact.AppSettingsCache

/**
 * Backs WebViewActivity. viewParams are the screen's arguments as the opener put them in the
 * intent (DESTINATION, URL, TITLE, STRING_TITLE, ...).
 */
class WebViewViewModel(handle: SavedStateHandle) : ViewModel() {
    val viewParams: Map<String, Any?> = handle.keys().associateWith { handle.get<Any?>(it) }

    /** The app settings saved at start (the blog's address among them). */
    val settingsRepository = AppSettingsCache()
}
