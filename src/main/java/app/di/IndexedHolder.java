/*
 * Immutable pair of an int id and the ServiceProvider it belongs to, exposed as a V1.b_2.
 */
package app.di;

import V1.b_2;

public final class IndexedHolder implements b_2 {
    public final int id;
    public final ServiceProvider graphComponent;

    public IndexedHolder(ServiceProvider graphComponent, int holder) {
        this.id = holder;
        this.graphComponent = graphComponent;
    }
}
