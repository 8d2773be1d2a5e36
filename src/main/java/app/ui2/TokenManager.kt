package app.ui2

/** Marks a screen that starts a checkout needing a payment token (item and manufacturer item screens); no members of its own. */
interface TokenManager
