/*
 * Abstract binding for a layout whose only bound child is a FrameLayout. The static factory
 * inflates layout frame and builds the concrete FrameBindingImpl around it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseFrameBinding extends G1.i_2 {
    public BaseFrameBinding(Object component, View root, FrameLayout frame) {
        super(0, root, component);
        this.frame = frame;
    }

    public final FrameLayout frame;

    public static final int defaultEventState = 0;

    /** A screen that holds one fragment in its frame (layout frame). */
    public static BaseFrameBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the caller to place the returned root in a
        // hierarchy.
        View root = inflater.inflate(com.app.tgtg.R.layout.frame, null, false);
        return new FrameBindingImpl(null, root, root.findViewById(com.app.tgtg.R.id.frame));
    }
}
