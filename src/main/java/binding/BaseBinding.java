// Stands for androidx.databinding.ViewDataBinding (through its adapter G1.i_2).
package binding;

import android.view.View;

public abstract class BaseBinding extends G1.i_2 {

    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
