package app.actions

/** A listener that app.discover.ActionCallback stands for; its callers call no member of it. */
interface ActionListener
