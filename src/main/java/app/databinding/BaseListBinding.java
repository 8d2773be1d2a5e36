/*
 * Abstract base that passes its local field count, root view and binding component unchanged to
 * its parent constructor.
 */
package app.databinding;

import android.view.View;

public abstract class BaseListBinding extends G1.i_2 {
    public BaseListBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

}
