// Stands for androidx.viewbinding.ViewBinding (getRoot).
package viewbinding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
