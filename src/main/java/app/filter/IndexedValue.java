/*
 * Immutable pair of any object and an int index. Note that the constructor takes the value first
 * and the index second.
 */
package app.filter;

public final class IndexedValue implements ca.b_2 {
	public final int index;
	public final Object value;

	public IndexedValue(Object obj, int i) {
		this.index = i;
		this.value = obj;
	}
}
