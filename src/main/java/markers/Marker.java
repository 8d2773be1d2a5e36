package markers;

/** A type tag with no members; subtypes (app.marker.BaseMarker) only mark what they are. */
public interface Marker {
}
