// Stands for androidx.databinding.ViewDataBinding (through its adapter G1.i_2).
package binding;

import android.view.View;

public abstract class DataBindingUtil extends G1.i_2 {

    public DataBindingUtil(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
