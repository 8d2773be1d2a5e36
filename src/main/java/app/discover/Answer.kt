package app.discover

/** What app.discover.ActionCallback's callback is handed with the listener; no member is read. */
class Answer
