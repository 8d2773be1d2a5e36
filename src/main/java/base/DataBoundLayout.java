// Stands for androidx.databinding.ViewDataBinding (through its adapter G1.i_2).
package base;

import android.view.View;

public abstract class DataBoundLayout extends G1.i_2 {

    public DataBoundLayout(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
