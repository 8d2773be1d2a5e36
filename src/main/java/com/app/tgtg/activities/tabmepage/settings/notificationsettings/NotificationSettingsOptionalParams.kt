package com.app.tgtg.activities.tabmepage.settings.notificationsettings

/** How the notification settings screen is framed when it opens. */
data class NotificationSettingsOptionalParams(
    val shouldChangeColor: Boolean = false,
    val shouldHideSearchBar: Boolean = false,
    val shouldHideTopBar: Boolean = false,
    val shouldIgnoreKeyboardPadding: Boolean = false,
)
