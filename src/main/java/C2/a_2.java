// Stands for androidx.viewbinding.ViewBinding (getRoot).
package C2;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
