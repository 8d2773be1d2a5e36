package app.marker;

/** A key that identifies by its type alone (IdentityMarker: every instance is the same key). */
public interface MarkerKey {
}
