// Stands for androidx.viewbinding.ViewBinding (getRoot).
package binding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
