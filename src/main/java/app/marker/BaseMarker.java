/*
 * Declares a Marker subtype with no members of its own; implementers need only meet Marker's
 * contract.
 */
package app.marker;

import markers.Marker;

public interface BaseMarker extends Marker {
}
