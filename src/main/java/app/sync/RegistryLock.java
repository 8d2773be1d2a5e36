package app.sync;

/** The monitor a handler registry synchronizes on; it holds no state of its own. */
public final class RegistryLock {
}
