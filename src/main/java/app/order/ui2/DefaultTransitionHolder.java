/*
 * Holds one shared b0.b_2, created once at class load, that pairs a fixed int with
 * DefaultTransitionContent.instance.
 */
package app.order.ui2;

public abstract class DefaultTransitionHolder {
	public static final b0.b_2 transition = new b0.b_2(false, -2139893574, DefaultTransitionContent.instance);
}
