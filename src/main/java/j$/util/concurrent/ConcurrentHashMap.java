package j$.util.concurrent;

/**
 * Stands for the desugared-library copy of java.util.concurrent.ConcurrentHashMap (the j$ prefix
 * is what core-library desugaring renames it to); here it is the platform map itself.
 */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
