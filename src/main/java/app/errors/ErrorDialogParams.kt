package app.errors

/**
 * An error for a login screen to show: code picks how (8 too many attempts, 4 sign-in cancelled,
 * 2 a message, which the code screen shows on its field; 2 and 6 close the terms sheet; others a toast);
 * messageRes is the text, or null for the screen's own.
 */
data class ErrorDialogParams(val code: Int, val messageRes: Int?)
