// Stands for androidx.databinding.ViewDataBinding, the base of generated data-binding classes.
// Constructor (localFieldCount, root, bindingComponent); T0 = mapBindings, Y0 = setRootTag,
// W0 = requestRebind; the hooks M0/clearDirtyFlags = executeBindings, P0 = hasPendingBindings,
// R0 = invalidateAll, U0/onFieldChange(int, int, Object)/handleFieldChange = onFieldChange.
package G1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Every base hook it overrides ends in a method that returns false or does nothing, so a subclass
 * changes behaviour by overriding one link of a chain, such as executeBindings, M0 or
 * clearDirtyFlags.
 */
public abstract class i_2 extends ViewDataBinding {

    /**
     * Takes (count, root, component) and hands them to the base in its order (component, root,
     * count).
     */
    public i_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Calls the base's static mapBindings with a null binding component; the mapBindings below
     * only delegates here.
     */
    public static Object[] T0(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return T0(root, numBindings, includes, viewsWithIds);
    }

    public void Y0(View root) {
        setRootTag(root);
    }

    public void W0() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
        M0();
    }

    public void M0() {
        clearDirtyFlags();
    }

    public void clearDirtyFlags() {
    }

    /**
     * Reports no pending bindings unless P0 is overridden.
     */
    @Override
    public boolean hasPendingBindings() {
        return P0();
    }

    public boolean P0() {
        return false;
    }

    @Override
    public void invalidateAll() {
        R0();
    }

    public void R0() {
    }

    /**
     * The base's order (local id, object, field id) becomes (local id, field id, object) here; U0,
     * the three-argument onFieldChange and handleFieldChange pass it along, and the last returns
     * false, so by default a field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return U0(localFieldId, fieldId, object);
    }

    public boolean U0(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return handleFieldChange(localFieldId, fieldId, object);
    }

    public boolean handleFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts no variable: every id gives false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
