/*
 * Declares one no-argument method that returns an untyped Object.
 */
package app.value;

public interface Supplier {
    Object get();
}
