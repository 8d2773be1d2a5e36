package app.progress

/** A screen that shows the app's loader card (ScreenLambda kind 22) while it works. */
interface Progress
