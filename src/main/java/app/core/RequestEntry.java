package app.core;

/** A request waiting to be sent again (PendingRequest holds it with its retry count). */
public class RequestEntry {
}
