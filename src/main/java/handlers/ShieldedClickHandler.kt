package handlers

import com.facebook.login.widget.ToolTipPopup

/** Stands for the Facebook login button's tool tip (com.facebook.login.widget.ToolTipPopup), which a tap closes. */
typealias ShieldedClickHandler = ToolTipPopup

/** A tap on the tool tip closes it (ToolTipPopup.dismiss). */
fun ToolTipPopup.handleClick() = dismiss()
