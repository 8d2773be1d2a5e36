package handlers

/** Stands for the Facebook login button's tool tip (com.facebook.login.widget.ToolTipPopup), which a tap closes. */
typealias ShieldedClickHandler = com.facebook.login.widget.ToolTipPopup
