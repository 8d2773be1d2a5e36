/*
 * Every instance equals every other; hashCode uses the class's hash, so it agrees with equals.
 */
package app.marker;

public final class IdentityMarker implements MarkerKey {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentityMarker;
    }

    @Override
    public final int hashCode() {
        return IdentityMarker.class.hashCode();
    }
}
