// Stands for androidx.viewbinding.ViewBinding (getRoot).
package app.viewbinding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
