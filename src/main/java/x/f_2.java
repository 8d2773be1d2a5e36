// Stands for androidx.collection.ArrayMap (constructed with its capacity).
package x;

public class f_2<K, V> extends androidx.collection.ArrayMap<K, V> {
    public f_2(int capacity) {
        super(capacity);
    }
}
