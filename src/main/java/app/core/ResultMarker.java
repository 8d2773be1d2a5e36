package app.core;

/** A result handed back by a finished request (ResultCode carries its code). */
public interface ResultMarker {
}
